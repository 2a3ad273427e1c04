// Stand-in for a Compose lazy-layout measured item (library internal): placing it does nothing.
package lists

open class ListItem {
    open fun place(placer: placement.Placer) {}
}
