// Stand-in for Compose's text value under its obfuscated name (f2.t_2; library internal): a the
// text, b the packed selection; e the text as a string, which the edit commands read.
package f2

class t_2(@JvmField val a: Any?, @JvmField val b: Long) {
    val e: String get() = a.toString()
}
