// Stand-in for Compose's CommitTextCommand under its obfuscated name (f2.a_2; library internal).
package f2

class a_2(@JvmField val a: t_2, @JvmField val b: Int) : i_2
