// Stand-in for Compose foundation's text-field key handling and selection drawing that
// ChannelSearchLambda (kind 0) and BackgroundModifierFactory call under these names: the field's
// key callbacks, the delete ranges and the selection-background draw lambda. No job runs through them.
package app.channel.ui

import editing.TextEditState
import input.EditValue
import input.ImeAction
import linked.Node

/** What a delete command removes, from the caret. */
enum class DeleteRange { PREV_CHAR, NEXT_CHAR, PREV_WORD, NEXT_WORD, LINE_START, LINE_END }

class Clipboard(private val editor: TextEditState) {
    private var held = ""
    fun copy(cancelSelection: Boolean) { held = editor.selectedText() }
    fun paste() { editor.replaceSelection(held) }
    fun cut() { copy(false); editor.replaceSelection("") }
}

class UndoStack {
    var undo: Node? = null
    var redo: Node? = null
    var size = 0
    fun record(value: EditValue) { undo = Node(undo, value); size += value.text.raw.length; redo = null }
}

class FieldState(val onImeAction: (ImeAction) -> Unit)

/** The key callbacks of one text field. */
class KeyInputHandler(
    val editor: TextEditState,
    val singleLine: Boolean,
    val imeAction: Int,
    val state: FieldState,
    val onValueChange: (EditValue) -> Unit,
    val undoStack: UndoStack?,
) {
    val clipboard = Clipboard(editor)
    fun applyCommands(commands: List<Any>) { commands.forEach { editor.apply(it) } }
}

/** Draws the selection background in [color]; nothing is drawn here. */
class ColorDrawLambda(val color: Long, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
