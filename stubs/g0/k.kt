// Stand-in for the Compose type that ComposeWrapperLambda's kind 1 hands on (obfuscated g0.k;
// library internal): a plain type.
package g0

class k
