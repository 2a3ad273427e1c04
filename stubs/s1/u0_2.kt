// Stand-in for Compose's UriHandler-style composition value under its obfuscated name (s1.u0_2;
// library internal): holds nothing.
package s1

class u0_2
