// Stand-in for Compose's TextRange under its obfuscated name (z1.w; library internal): a the packed
// start and end; b(range) tells whether it is collapsed.
package z1

class w(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun b(range: Long): Boolean = (range ushr 32).toInt() == range.toInt()
    }
}
