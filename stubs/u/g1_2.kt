// Stand-in for the Compose foundation scroll-by coroutine under its obfuscated name (u.g1_2;
// library internal): nothing is laid out, so there is nothing to scroll.
package u

import kotlinx.coroutines.CoroutineScope

class g1_2(
    @JvmField val state: k1_2,
    @JvmField val x: Float,
    @JvmField val y: Float,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
