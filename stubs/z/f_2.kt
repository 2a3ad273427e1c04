// Stand-in for Compose's LazyListScope under its obfuscated name (z.f_2): U is item(), V is
// items(count, key, contentType, itemContent); both add to the stand-in's one list scope, whose
// items are all composed, each body getting the item scope and the composer.
package z

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer

interface f_2 {
    @Suppress("UNCHECKED_CAST")
    fun V(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>?, itemContent: t0.b_2) =
        (this as LazyListScope).items(count, key?.let { k -> { i: Int -> k(i) ?: i } }) { i ->
            itemContent.invoke(this, i, Composer.currentComposer, 0)
        }

    companion object {
        @JvmStatic
        fun U(scope: f_2, content: t0.b_2) =
            (scope as LazyListScope).item { content.invoke(this, Composer.currentComposer, 0) }
    }
}
