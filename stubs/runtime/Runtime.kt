// Stand-in for the Compose runtime under the names the decompiled code gives it (package
// runtime): the one composer and its markers.
package runtime

import androidx.compose.runtime.EmptySlot

typealias Composer = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias GroupComposer = androidx.compose.runtime.Composer

object ChangedFlags { @JvmStatic fun update(flags: Int): Int = flags }
object ComposerMarkers { @JvmField val EMPTY: Any = EmptySlot }
object CacheMarker { @JvmField val EMPTY: Any = EmptySlot }
object Slots { @JvmField val EMPTY: Any = EmptySlot }
