// Stand-in for androidx.compose.ui.window.Dialog: a dialog node, which takes focus and every key
// while it shows; Back runs onDismissRequest.
package androidx.compose.ui.window

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.DismissRequest

fun Dialog(onDismissRequest: () -> Unit, content: () -> Unit) {
    Composer.currentComposer.node("Dialog", Modifier.then(DismissRequest(onDismissRequest))) { content() }
}
