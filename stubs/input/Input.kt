// Stand-in for Compose's text-input commands and values (CommitTextCommand, TextFieldValue,
// ImeAction) under the names ChannelSearchLambda gives them.
package input

import editing.EditText

class CommitText(val text: String, val newCursorPosition: Int)

class ImeAction(val value: Int)

class EditValue(val text: EditText, val selection: Long) {
    companion object {
        @JvmStatic
        fun copyOf(value: Any?, text: EditText, selection: Long, flags: Int) = EditValue(text, selection)
    }
}
