// Stand-in for Compose's TextRange helpers (renamed): a range packs start high, end low.
package text

object TextRange {
    const val DEFAULT_SHIFT = 32

    @JvmStatic
    fun rangesEqual(a: Long, b: Long): Boolean = a == b
}
