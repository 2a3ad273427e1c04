// Stand-in for Compose's TextFieldSelectionManager (renamed): the members DispatchLambda2 reads.
package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import geometry.Offset
import input.TextFieldValue
import textfield.Handle
import textfield.TextFieldState

/**
 * Holds the field state, offset mapping, dragged handle, value and drag position.
 */
interface OffsetMapping { fun originalToTransformed(offset: Int): Int }

open class SelectionManager(val state: TextFieldState?, val offsetMapping: OffsetMapping) {
    val draggingHandle: MutableState<Handle?> = mutableStateOf(null)
    var value = TextFieldValue()
    var drag: Offset? = null

    fun dragPosition(): Offset? = drag
    fun currentValue(): TextFieldValue = value
}
