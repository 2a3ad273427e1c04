// WorkManager's Logger under the name the work-database migration uses, and a stand-in for Compose's refreshFocusEventNodes (no focus-event nodes here).
package runtimeutil

import focus.FocusTarget

typealias WorkLogger = androidx.work.Logger

object FocusEvents {
    @JvmStatic
    fun refresh(node: FocusTarget) {}
}
