// Stand-in for a class that two kinds of code name q5.c_2 (library internals): WorkManager's
// WorkConstraintsTracker, whose o holds its constraint controllers, and Compose's lazy-list
// animated-scroll scope, whose o holds the list state (z.s_2) and u(index) the visible item's
// offset (0: nothing is measured).
package q5

class c_2(@JvmField val o: Any?) {
    @Suppress("UNUSED_PARAMETER")
    fun u(index: Int): Int = 0
}
