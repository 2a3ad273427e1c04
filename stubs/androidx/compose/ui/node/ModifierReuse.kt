// Stand-ins for what Compose's modifier-reuse check (androidx.compose.ui.node.b_2; library
// internal, no job runs through it) names: the element that forces an update, and the same-class
// test under the name it calls (TvUiUtils.isSameClass).
package androidx.compose.ui.node

import app.tv.ui.TvUiUtils
import modifier.ModifierElement

class ForceUpdateElement(@JvmField val a: ModifierElement) : ModifierElement()

fun TvUiUtils.isSameClass(first: Any?, second: Any?): Boolean =
    first != null && second != null && first.javaClass == second.javaClass
