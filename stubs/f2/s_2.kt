// Stand-in for Compose's an edit command under its obfuscated name (f2.s_2; library internal).
package f2

class s_2 : i_2
