// Stand-in for Compose's SaveableStateHolderImpl (library internal), as the app/compose lambdas use
// it: b holds the parent registry; e(key, content) composes the content.
package app.compose

import androidx.compose.runtime.Composer

class x0_2 : u0.c_2 {
    @JvmField val b = Cell()

    class Cell {
        private var current: Any? = null
        fun getValue(): Any? = current
        fun setValue(value: Any?) { current = value }
    }

    @Suppress("UNUSED_PARAMETER")
    fun e(key: Any?, content: t0.b_2, composer: Composer, changed: Int) { content.invoke(composer, 0) }
}
