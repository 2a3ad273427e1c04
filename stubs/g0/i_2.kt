// Stand-in for the decompiled node-building helpers (obfuscated g0.i_2): write the position
// hash, then run the materialized modifier content and open the content group; g joins a message
// and a number.
package g0

import androidx.compose.runtime.Composer

object i_2 {
    @JvmStatic fun r(hash: Int, composer: Composer, value: Int, setter: Any?) {}

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(changed: Int, content: Any?, update: Any?, composer: Composer, key: Int) {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(update, composer, changed)
        composer.R(key)
    }

    @JvmStatic
    fun v(composer: Composer, content: Any?, update: Any?, changed: Int, key: Int) = s(changed, content, update, composer, key)

    @JvmStatic fun g(value: Int, message: String): String = message + value
}
