// Stand-in for a serial descriptor under its obfuscated name (gb.f_2; library internal): element
// names (e), element descriptors (f) and its serial name (a()).
package gb

class f_2(@JvmField val e: Array<String>, @JvmField val f: Array<f_2>, private val name: String) {
    fun a(): String = name
}
