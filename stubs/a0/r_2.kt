// The merged no-argument lambda that the decompiled code names a0.r_2(first, second, kind), with
// the kind the files of app/compose build: 28 closes the EPG URL form (hides it, clears its text).
package a0

import androidx.compose.runtime.MutableState

class r_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (c) {
            28 -> {
                (a as MutableState<Any?>).value = false
                (b as MutableState<Any?>).value = ""
            }
        }
        return Unit
    }
}
