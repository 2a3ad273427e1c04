// Stand-in for Compose's TextRange helpers (library internal): start in the high and end in the low 32 bits.
package text

object Ranges {
    @JvmStatic fun collapsed(range: Long): Boolean = min(range) == max(range)

    @JvmStatic fun min(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

    @JvmStatic fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}
