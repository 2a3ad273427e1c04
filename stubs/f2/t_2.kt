// Stand-in for Compose's AnnotatedString under its obfuscated name (f2.t_2; library internal): its text (e).
package f2

class t_2(@JvmField val e: String)
