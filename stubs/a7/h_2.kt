// Stand-in for Compose text units (TextUnit, obfuscated a7.h_2): sizes are numbers only; and for
// Compose's Key(nativeKeyCode) under the same name (e).
package a7

object h_2 {
    @JvmStatic fun z(value: Int): Long = value.toLong()
    @JvmStatic fun e(keyCode: Int) = androidx.compose.ui.input.key.Key(keyCode)
}
