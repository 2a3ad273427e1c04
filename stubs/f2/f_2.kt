// Stand-in for Compose's DeleteAllCommand under its obfuscated name (f2.f_2; library internal).
package f2

class f_2 : i_2
