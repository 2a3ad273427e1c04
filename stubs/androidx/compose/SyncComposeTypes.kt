// Stands in for the three Compose types that RepositoryCoroutine's focus helpers name
// (LazyListState, FocusRequester, MutableState), until the ui branch's Compose stand-in lands:
// delete this file then. No job runs through them here.
package androidx.compose.foundation.lazy

class LazyListState {
    var firstVisibleItemIndex = 0
    suspend fun scrollToItem(index: Int) { firstVisibleItemIndex = index }
    suspend fun animateScrollToItem(index: Int) { firstVisibleItemIndex = index }
}
