// Stand-in for Compose's Rect(offset, size) (library internal): the two packed values.
package shapes

class Rects(val offset: Long, val size: Long) {
    companion object {
        @JvmStatic fun fromOffsetAndSize(offset: Long, size: Long) = Rects(offset, size)
    }
}
