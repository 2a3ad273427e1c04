// Stand-in for Compose's an edit command under its obfuscated name (f2.h_2; library internal).
package f2

class h_2 : i_2
