// Stand-in for the popup's content lambda under its obfuscated name (p2.d_2(state, kind); library
// internal): composes the content that its state holds.
package p2

import androidx.compose.runtime.State

class d_2(@JvmField val state: State<*>, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
}
