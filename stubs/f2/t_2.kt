// Stand-in for Compose's TextFieldValue under its obfuscated name (f2.t_2; library internal): a
// the text, b the packed selection.
package f2

class t_2(@JvmField val a: Any?, @JvmField val b: Long)
