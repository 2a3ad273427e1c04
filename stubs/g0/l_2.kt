// Stand-in for the Compose type that ComposeWrapperLambda's kind 1 hands on (obfuscated g0.l_2;
// library internal): a plain type.
package g0

class l_2
