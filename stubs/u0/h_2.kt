// Stand-in for Compose's saveable-state registry holder under its obfuscated name (u0.h_2; library
// internal): c the parent registry, d its saver; e(key, content) composes the content.
package u0

import androidx.compose.runtime.Composer

class h_2 {
    @JvmField var c: k? = null

    @Suppress("UNUSED_PARAMETER")
    fun e(key: Any?, content: t0.b_2, composer: Composer, changed: Int) { content.invoke(composer, 0) }

    companion object {
        @JvmField val d: Any = Any()
    }
}
