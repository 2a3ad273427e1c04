// Stand-in for androidx.compose.foundation.text.BasicTextField: a node showing the value; typed
// text reaches onValueChange while the field has focus.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextChange

fun BasicTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, label: String? = null) {
    Composer.currentComposer.node("TextField" + (label?.let { "($it)" } ?: ""), modifier.then(TextChange(onValueChange)), value)
}
