// Stand-in for Compose's LazyListLayoutInfo under the name DispatchLambda gives it (library internal): its item count.
package app.compose

interface ItemCounter {
    fun itemCount(): Int
}
