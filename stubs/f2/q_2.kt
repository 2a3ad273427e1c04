// Stand-in for Compose's an edit command under its obfuscated name (f2.q_2; library internal).
package f2

class q_2 : i_2
