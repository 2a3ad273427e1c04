// Stand-in for Compose key input (androidx.compose.ui.input.key): a key event wraps the
// platform's, and onKeyEvent attaches a handler that the focus owner offers events to.
package androidx.compose.ui.input.key

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.ui.Modifier

class KeyEvent(val native: NativeKeyEvent) {
    /** The platform event under the decompiled code's name. */
    val a: NativeKeyEvent get() = native
}

data class Key(val code: Int) {
    companion object {
        val Back = Key(NativeKeyEvent.KEYCODE_BACK)
        val Menu = Key(NativeKeyEvent.KEYCODE_MENU)
        val Enter = Key(NativeKeyEvent.KEYCODE_ENTER)
        val DirectionCenter = Key(NativeKeyEvent.KEYCODE_DPAD_CENTER)
        val DirectionUp = Key(NativeKeyEvent.KEYCODE_DPAD_UP)
        val DirectionDown = Key(NativeKeyEvent.KEYCODE_DPAD_DOWN)
        val DirectionLeft = Key(NativeKeyEvent.KEYCODE_DPAD_LEFT)
        val DirectionRight = Key(NativeKeyEvent.KEYCODE_DPAD_RIGHT)
    }
}

enum class KeyEventType { Unknown, KeyDown, KeyUp }

val KeyEvent.key: Key get() = Key(native.keyCode)
val KeyEvent.type: KeyEventType get() = when (native.action) {
    NativeKeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
    NativeKeyEvent.ACTION_UP -> KeyEventType.KeyUp
    else -> KeyEventType.Unknown
}
val KeyEvent.nativeKeyEvent: NativeKeyEvent get() = native
val Key.nativeKeyCode: Int get() = code

class KeyHandler(val onKeyEvent: (KeyEvent) -> Boolean) : Modifier.Element

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier = then(KeyHandler(onKeyEvent))
