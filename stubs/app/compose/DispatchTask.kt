// Stand-in for the scroll-to-index coroutine of Compose's lazy-list semantics (library internal):
// asks the list state for the index; nothing scrolls.
package app.compose

class DispatchTask(val state: ListScrollState, val index: Int, val completion: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.l(index)
        return Unit
    }
}
