// Stand-in for androidx.compose.foundation.lazy: every item is composed (nothing is measured, so
// nothing is out of view); scrolling records the index only.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The stand-in's one list state, under its obfuscated name (z.s_2) so Java code can cast to it. */
typealias LazyListState = z.s_2

fun rememberLazyListState(): LazyListState = remember { LazyListState() }

interface LazyItemScope

class LazyListScope internal constructor() : LazyItemScope, z.f_2 {
    internal val items = ArrayList<Pair<Any?, LazyItemScope.() -> Unit>>()
    fun item(key: Any? = null, content: LazyItemScope.() -> Unit) { items.add(key to content) }
    fun items(count: Int, key: ((Int) -> Any)? = null, itemContent: LazyItemScope.(Int) -> Unit) {
        repeat(count) { i -> items.add(key?.invoke(i) to { itemContent(i) }) }
    }
}

fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any)? = null, itemContent: LazyItemScope.(T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }) { itemContent(items[it]) }

fun <T> LazyListScope.itemsIndexed(items: List<T>, key: ((Int, T) -> Any)? = null, itemContent: LazyItemScope.(Int, T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(i, items[i]) } }) { itemContent(it, items[it]) }

private fun lazyList(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    val composer = Composer.currentComposer
    composer.node(kind, modifier) {
        // An item's path ends in "i" plus its key, or its index when it has none, so key 2 and the
        // unkeyed third item share remembered values; Compose keeps default keys apart and throws
        // on a repeated key.
        scope.items.forEachIndexed { index, (key, body) ->
            composer.node("Item", key = "i" + (key ?: index)) { scope.body() }
        }
    }
}

fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement = Arrangement.Top,
    horizontalAlignment: Alignment = Alignment.Start,
    content: LazyListScope.() -> Unit
) = lazyList("LazyColumn", modifier, content)

fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    horizontalArrangement: Arrangement = Arrangement.Start,
    verticalAlignment: Alignment = Alignment.Top,
    content: LazyListScope.() -> Unit
) = lazyList("LazyRow", modifier, content)
