/*
 * Compares an old and a new ModifierElement and returns a graded match code, and it also holds a
 * shared ElementState whose flags start at -1.
 */
package androidx.compose.ui.node

import modifier.ModifierElement
import state.ElementState
import app.tv.ui.TvUiUtils

object b_2 {

    @JvmField
    val a = ElementState().apply { flags = -1 }

    @JvmStatic
    fun a(oldModifier: ModifierElement?, newModifier: ModifierElement): Int {
        // Checks run in order and the first hit wins. Equality gives 2. A TvUiUtils.isSameClass
        // match gives 1. For an old ForceUpdateElement, its a field is compared with the new
        // element instead, giving 1 or 0.
        return when {
            oldModifier == newModifier -> 2
            TvUiUtils.isSameClass(oldModifier, newModifier) -> 1
            oldModifier is ForceUpdateElement -> {
                if (TvUiUtils.isSameClass(oldModifier.a, newModifier)) 1 else 0
            }
            else -> 0
        }
    }
}
