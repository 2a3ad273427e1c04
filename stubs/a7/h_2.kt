// Stand-in for Compose text units (TextUnit, obfuscated a7.h_2): sizes are numbers only; and for
// Compose's Key(nativeKeyCode) under the same name (e) and its LazyLayout (g).
package a7

object h_2 {
    @JvmStatic fun z(value: Int): Long = value.toLong()
    /** Compose's LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): nothing is laid out. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(itemProvider: () -> Any?, modifier: x0.l_2, prefetchState: b9.c_2?, measurePolicy: (Any?, Any?) -> Any?, composer: l0.o_2, changed: Int) {}
    @JvmStatic fun e(keyCode: Int) = androidx.compose.ui.input.key.Key(keyCode)
}
