// Stand-in for Compose's Color.Unspecified (library internal): the packed value.
package graphics

object ColorSpec {
    @JvmField val UNSPECIFIED: Long = 16L
}
