// Stand-in for Compose's packing of a text range into a Long (Compose text internal): start in
// the high 32 bits, end in the low.
package ranges

object TextRanges {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
