// Stand-in for androidx.compose.material3: Text, Icon, buttons, dialogs and surfaces make nodes
// (text and descriptions shown); colours, shapes and elevation are dropped.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.DismissRequest
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    fontSize: TextUnit = TextUnit(14f),
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) { Composer.currentComposer.node("Text", modifier, text) }

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.White) {
    // A null description falls back to the icon's name, whereas Compose leaves such an icon
    // without any description.
    Composer.currentComposer.node("Icon", modifier, contentDescription ?: imageVector.name)
}

fun HorizontalDivider(modifier: Modifier = Modifier, color: Color = Color.Gray) {}

fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = Color.Black,
    tonalElevation: Dp = Dp(0f),
    content: () -> Unit
) { Composer.currentComposer.node("Surface", modifier) { content() } }

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: () -> Unit) {
    Composer.currentComposer.node("Button", modifier.clickable(onClick = onClick)) { content() }
}

fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
    containerColor: Color = Color.Black
) {
    val composer = Composer.currentComposer
    // The dialog is composed inline under the caller's node, unlike Compose, which shows it in its
    // own window.
    composer.node("Dialog", modifier.then(DismissRequest(onDismissRequest))) {
        title?.invoke()
        text?.invoke()
        composer.node("Buttons") {
            dismissButton?.invoke()
            confirmButton()
        }
    }
}
