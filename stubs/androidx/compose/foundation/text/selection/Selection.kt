// Stand-in for androidx.compose.foundation.text.selection's TextFieldSelectionManager and the
// magnifier's centre: no selection here, so no centre.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.unit.IntSize

class TextFieldSelectionManager

fun calculateSelectionMagnifierCenterAndroid(manager: TextFieldSelectionManager, magnifierSize: IntSize): Any? = null
