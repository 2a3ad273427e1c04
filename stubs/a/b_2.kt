// Stand-in for the Compose type that ComposeWrapperLambda's last kind hands on (obfuscated a.b_2;
// library internal): a plain type.
package a

class b_2
