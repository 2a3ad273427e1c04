// Stand-in for Compose's Alignment.Vertical/Horizontal (library internal): the offset in the free space.
package v4

interface Aligner {
    fun align(space: Int, direction: units.Direction): Int = 0
}
