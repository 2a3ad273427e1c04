// Stand-in for Compose's AndroidComposeView under its obfuscated name (s1.t_2; library internal): holds nothing.
package s1

class t_2
