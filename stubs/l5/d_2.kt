// Stand-in for a library type under its obfuscated name (l5.d_2; library internal): its flag (x).
package l5

class d_2 {
    @JvmField var x: Boolean = false
}
