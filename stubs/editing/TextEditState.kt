// Stand-in for Compose foundation's text-field selection state (TextFieldPreparedSelection) and
// its selection colours, under the names ChannelSearchLambda and BackgroundModifierFactory give
// them: plain text with a packed selection (start in the high half, end in the low half).
package editing

import input.CommitText
import input.EditValue
import textlayout.Ranges

class EditText(val raw: String)

class MoveState { var saved: Any? = null }

class TextEditState(text: String, var selection: Long = Ranges.pack(text.length, text.length)) {
    var text = EditText(text)
    val moveState = MoveState()
    val value: Any? get() = text
    /** No layout is measured, so there are no visual lines to move between. */
    val layout: Any? = null
    val lines: Any? = null

    private val caret get() = Ranges.max(selection)
    fun select(start: Int, end: Int) { selection = Ranges.pack(start, end) }
    fun isReversed(): Boolean = Ranges.start(selection) > Ranges.end(selection)
    fun moveBack() { val c = (caret - 1).coerceAtLeast(0); select(c, c) }
    fun moveForward() { val c = (caret + 1).coerceAtMost(text.raw.length); select(c, c) }
    fun movePrevious() = moveBack()
    fun moveNext() = moveForward()
    fun jumpLeft() = select(0, 0)
    fun jumpRight() = text.raw.length.let { select(it, it) }
    fun forwardOffset(): Int? = text.raw.indexOf(' ', caret).takeIf { it >= 0 } ?: text.raw.length
    fun backwardOffset(): Int? = text.raw.lastIndexOf(' ', (caret - 1).coerceAtLeast(0)).coerceAtLeast(0)
    fun layoutOffset(layout: Any, step: Int): Int = caret
    fun lineOffset(lines: Any, step: Int): Int = caret
    fun applySelection() {}
    fun commands(range: Any): List<Any>? = null
    fun selectedText(): String = text.raw.substring(Ranges.min(selection), Ranges.max(selection))
    fun replaceSelection(with: String) {
        val s = Ranges.min(selection)
        text = EditText(text.raw.replaceRange(s, Ranges.max(selection), with))
        select(s + with.length, s + with.length)
    }
    fun apply(command: Any) { if (command is CommitText) replaceSelection(command.text) }
}

class SelectionColors(val handle: Long, val background: Long)

object SelectionColorsLocal {
    @JvmField val CURRENT = androidx.compose.runtime.CompositionLocalValue(SelectionColors(0xFF4286F4, 0x664286F4))
}
