// Stand-in for Modifier.onKeyEvent under its obfuscated name (key.a_2.a): the handler gets the stand-in's KeyEvent and answers whether it took it.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, onKeyEvent: (Any?) -> Any?): Modifier = modifier.onKeyEvent { onKeyEvent(it) == true }
}
