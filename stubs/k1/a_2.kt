// Stand-in for Compose's Key constants and their comparison (androidx.compose.ui.input.key.Key
// and its equals) under the obfuscated names the remote key handlers give them (k1.a_2); the
// key event itself is the stand-in's KeyEvent (k1.b_2).
package k1

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.ui.input.key.Key

typealias b_2 = androidx.compose.ui.input.key.KeyEvent

object a_2 {
    @JvmStatic fun a(key: Key, other: Key): Boolean = key == other

    @JvmField val b = Key.Back
    @JvmField val c = Key.DirectionUp
    @JvmField val d = Key.DirectionDown
    @JvmField val e = Key.DirectionLeft
    @JvmField val f = Key.DirectionRight
    @JvmField val g = Key.DirectionCenter
    // Zero to Nine
    @JvmField val h = Key(NativeKeyEvent.KEYCODE_0)
    @JvmField val i = Key(NativeKeyEvent.KEYCODE_1)
    @JvmField val j = Key(NativeKeyEvent.KEYCODE_2)
    @JvmField val k = Key(NativeKeyEvent.KEYCODE_3)
    @JvmField val l = Key(NativeKeyEvent.KEYCODE_4)
    @JvmField val m = Key(NativeKeyEvent.KEYCODE_5)
    @JvmField val n = Key(NativeKeyEvent.KEYCODE_6)
    @JvmField val o = Key(NativeKeyEvent.KEYCODE_7)
    @JvmField val p = Key(NativeKeyEvent.KEYCODE_8)
    @JvmField val q = Key(NativeKeyEvent.KEYCODE_9)
    @JvmField val r = Key(NativeKeyEvent.KEYCODE_TAB)
    @JvmField val s = Key.Enter
    @JvmField val t = Key(NativeKeyEvent.KEYCODE_ESCAPE)
    @JvmField val u = Key.Menu
    // NumPad0 to NumPad9
    @JvmField val x = Key(NativeKeyEvent.KEYCODE_NUMPAD_0)
    @JvmField val y = Key(NativeKeyEvent.KEYCODE_NUMPAD_1)
    @JvmField val z = Key(NativeKeyEvent.KEYCODE_NUMPAD_2)
    @JvmField val A = Key(NativeKeyEvent.KEYCODE_NUMPAD_3)
    @JvmField val B = Key(NativeKeyEvent.KEYCODE_NUMPAD_4)
    @JvmField val C = Key(NativeKeyEvent.KEYCODE_NUMPAD_5)
    @JvmField val D = Key(NativeKeyEvent.KEYCODE_NUMPAD_6)
    @JvmField val E = Key(NativeKeyEvent.KEYCODE_NUMPAD_7)
    @JvmField val F = Key(NativeKeyEvent.KEYCODE_NUMPAD_8)
    @JvmField val G = Key(NativeKeyEvent.KEYCODE_NUMPAD_9)
    @JvmField val I = Key(NativeKeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
    @JvmField val J = Key(NativeKeyEvent.KEYCODE_MEDIA_REWIND)
    @JvmField val K = Key(NativeKeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
    @JvmField val L = Key(NativeKeyEvent.KEYCODE_INFO)
    @JvmField val M = Key(NativeKeyEvent.KEYCODE_SETTINGS)
}
