// Stand-in for Compose's SetComposingTextCommand under its obfuscated name (f2.r_2; library internal).
package f2

class r_2(@JvmField val a: t_2, @JvmField val b: Int) : i_2
