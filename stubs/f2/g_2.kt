// Stand-in for Compose's an edit command under its obfuscated name (f2.g_2; library internal).
package f2

class g_2 : i_2
