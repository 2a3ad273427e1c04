// Stand-in for the Compose UI holder that ComposeBranchLambda's kind 6 reads (obfuscated p1.w;
// library internal): f holds whether its content is shown.
package p1

class w {
    @JvmField val f = Cell()

    class Cell {
        private var current: Any? = false
        fun getValue(): Any? = current
        fun setValue(value: Any?) { current = value }
    }
}
