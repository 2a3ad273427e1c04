// The merged no-argument lambda that the decompiled code names a0.r_2(first, second, kind): kind
// 28 closes the EPG URL form (hides it, clears its text); the other kinds (the layer-update
// block, library internal) do nothing.
package a0

import androidx.compose.runtime.MutableState

class r_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (c) {
            28 -> {
                (a as MutableState<Any?>).value = false
                (b as MutableState<Any?>).value = ""
            }
        }
    }
}
