package app.compose

import kotlin.jvm.internal.Lambda

/**
 * For the part of an interval that lies inside [visibleStart]..[visibleEnd], resolves each
 * item's key and records it in the key-to-index map and in the key cache.
 */
class PrefetchAction(
    val visibleStart: Int,
    val visibleEnd: Int,
    val keyIndexMap: q.p_2,
    val cache: KeyIndexCache
) : Lambda<Unit>(1), Function1<IndexRange, Unit> {
    override fun invoke(indexRange: IndexRange) {
        val keyFn = indexRange.key.key
        val rangeStart = indexRange.startIndex
        val overlapStart = maxOf(visibleStart, rangeStart)
        // A range starting at 10 with size 5 covers 10..14; with 12..20 visible, only 12..14 are
        // visited.
        val overlapEnd = minOf(visibleEnd, rangeStart + indexRange.size - 1)
        if (overlapStart <= overlapEnd) {
            for (absIndex in overlapStart..overlapEnd) {
                val relIndex = absIndex - rangeStart
                // The key function takes the index relative to the range start; without one, the
                // absolute index is wrapped as the key.
                val resolvedKey = keyFn?.invoke(relIndex) ?: DefaultLazyKey(absIndex)
                // A negative slot is the inverted insertion point for a new key
                var slot = keyIndexMap.b(resolvedKey)
                if (slot < 0) {
                    slot = slot.inv()
                }
                keyIndexMap.b[slot] = resolvedKey
                keyIndexMap.c[slot] = absIndex
                (cache.keys as Array<Any?>)[absIndex - cache.keysStart] = resolvedKey
            }
        }
    }
}
