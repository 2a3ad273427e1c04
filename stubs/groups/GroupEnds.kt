// Stand-in for the decompiled group-closing helper under the name ComposeHelpers gives it: x8.e_2.a.
package groups

import androidx.compose.runtime.Composer

object GroupEnds {
    @JvmStatic fun close(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = x8.e_2.a(composer, a, b, c, d)
}
