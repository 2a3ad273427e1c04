// Stand-in for Compose's Offset.Zero (library internal): a packed point.
package geometry

object Points {
    @JvmField val ORIGIN: Long = 0L
}
