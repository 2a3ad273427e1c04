// Stand-in for a generated serial descriptor under its obfuscated name (ib.p0_2; library
// internal): element names (e) and element descriptors (i).
package ib

class p0_2(@JvmField val e: Array<String>, private val elements: Array<gb.f_2>) {
    fun i(index: Int): gb.f_2 = elements[index]
}
