// Stand-in for Compose's Path() (library internal): a path that draws nothing.
package graphics

object Paths {
    @JvmStatic fun create(): Any = Any()
}
