// Stand-in for Compose's TextRange (Compose text internal): a range packed into a Long by
// ranges.TextRanges.
package text

class SelectionRange(val packedValue: Long) {
    companion object {
        @JvmStatic
        fun startOf(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())

        @JvmStatic
        fun endOf(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())

        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()

        @JvmStatic
        fun describe(packed: Long): String = "TextRange(${(packed shr 32).toInt()}, ${packed.toInt()})"
    }
}
