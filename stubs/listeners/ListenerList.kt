// Stand-in for a renamed library list of listeners (library internal): a plain list that knows
// its owner.
package listeners

class ListenerList(val owner: Any?) : ArrayList<Any?>()
