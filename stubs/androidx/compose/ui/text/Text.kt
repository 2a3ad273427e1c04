// Stand-in for Compose text styling (androidx.compose.ui.text): only names; nothing is drawn.
// TextChange is what a text field attaches: typed text reaches it through the focus owner.
package androidx.compose.ui.text

import androidx.compose.ui.Modifier

class TextChange(val onValueChange: (String) -> Unit) : Modifier.Element
