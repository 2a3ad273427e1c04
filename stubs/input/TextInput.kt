// Stand-ins for Compose's text-input values (renamed): field value, IME options and action, and
// the command that shows the keyboard.
package input

class TextFieldValue(val text: String = "", val selection: Long = 0L, val composition: Any? = null)
class ImeOptions(val imeAction: Int = 0)
class ImeAction(val value: Int)
enum class TextInputCommand { ShowKeyboard }
