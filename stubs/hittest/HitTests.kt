// Stand-in for Compose's drag-and-drop hit test (library internal): the stand-in's nodes are never hit.
package hittest

object HitTests {
    @JvmStatic
    fun contains(target: Any?, position: Long): Boolean = false
}
