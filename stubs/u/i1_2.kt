// Stand-in for the Compose foundation state that ComposeWrapperLambda's kind 2 hands on
// (obfuscated u.i1_2; library internal): a plain type.
package u

class i1_2
