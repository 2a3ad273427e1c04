// Stand-ins for Compose's text-input values (renamed): field value and IME options (the action is in Input.kt), and
// the command that shows the keyboard.
package input

class TextFieldValue(val text: String = "", val selection: Long = 0L, val composition: Any? = null)
class ImeOptions(val imeAction: Int = 0)
enum class TextInputCommand { ShowKeyboard }
