// Stand-ins for Compose's text-editing internals (Compose text, library code): the edit buffer
// with its selection and composition, an edit command, and the editor value built from them.
package editing

import text.StyledText

class TextBuffer {
    val text = StringBuilder()

    fun getLength(): Int = text.length

    override fun toString(): String = text.toString()
}

class EditBuffer {
    val buffer = TextBuffer()
    var selectionStart = 0
    var selectionEnd = 0
    private var composition: Long? = null

    fun getComposition(): Long? = composition
}

interface EditOperation {
    fun applyTo(buffer: EditBuffer)
}

class EditorValue(val text: StyledText, val selection: Long, val composition: Long?) {
    /** The text under the name toExtractedText reads it by. */
    val annotated: StyledText get() = text
}

/** The editor value under the name toExtractedText gives it. */
typealias TextValue = EditorValue
