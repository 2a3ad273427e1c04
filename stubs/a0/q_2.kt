// The merged no-argument lambda that the decompiled code names a0.q_2(captured, kind), with the
// kinds the files of app/compose build: 1 reads the lazy layout's item provider from its state,
// 6 opens the EPG URL form (its visibility state becomes true).
package a0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class q_2(@JvmField val a: Any?, @JvmField val b: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (b) {
        1 -> (a as State<*>).value
        6 -> (a as MutableState<Any?>).value = true
        else -> Unit
    }
}
