// Stand-in for Compose's refreshFocusEventNodes (no focus-event nodes here).
package runtimeutil

import focus.FocusTarget

object FocusEvents {
    @JvmStatic
    fun refresh(node: FocusTarget) {}
}
