/*
 * Keeps one entry per key, each holding an index, a state key and a composable built once;
 * composableFor reuses an entry only while both index and state key match. findValue answers from
 * a cached entry's b, or else looks the key up in contentProvider's content, returning null for a
 * null or unknown key.
 */
package app.compose

import java.util.LinkedHashMap

class ComposableCache(
    val stateHolder: u0.c_2,
    @JvmField val contentProvider: a0.q_2,
) {
    val cache = LinkedHashMap<Any?, w>()

    fun composableFor(index: Int, key: Any?, stateKey: Any?): Function2<Any?, Any?, Any?> {
        val cached = cache[key]

        // A changed index or state key replaces the whole entry under that key, so its composable
        // is built again.
        return if (cached != null && cached.c == index && cached.b == stateKey) {
            cached.d ?: ComposeBranchLambda(cached.e, cached, 0).also {
                cached.d = t0.b_2(1403994769, it, true)
            }.let { cached.d!! }
        } else {
            val created = w(this, index, key, stateKey)
            cache[key] = created

            created.d ?: ComposeBranchLambda(this, created, 0).also {
                created.d = t0.b_2(1403994769, it, true)
            }.let { created.d!! }
        }
    }

    fun findValue(key: Any?): Any? {
        if (key == null) return null
        val cached = cache[key]
        if (cached != null) return cached.b

        val content = contentProvider.invoke() as z_2
        val index = content.a(key)
        if (index != -1) return content.d(index)
        return null
    }
}
