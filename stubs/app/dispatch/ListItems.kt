// Stand-in for Compose's lazy-list item provider (renamed), as DispatchLambda2 kind 0 builds it:
// the list's content, its state's nearest range and the provider that joins them.
package app.dispatch

import androidx.compose.runtime.State
import foundation.KeyIndexMap

class ListContent
class ScrollPosition(val nearestRange: State<Any?>)
class ListState(val scrollPosition: ScrollPosition)
class ListItemProvider(val state: ListState, val content: ListContent, val keyIndexMap: KeyIndexMap)
