// Stand-in for a Compose scroll state under its obfuscated name (e0.p1_2; library internal): its
// value (a) and maximum (b).
package e0

class p1_2(@JvmField val a: Cell, @JvmField val b: Cell) {
    class Cell(private var value: Float) {
        fun d(): Float = value
        fun f(v: Float) { value = v }
    }
}
