// Stand-in for Compose's group-closing helper under another decompiled name (GroupHelpers, the
// same call as x8.e_2.a): hands on to it.
package grouputil

import androidx.compose.runtime.Composer

object GroupHelpers {
    @JvmStatic fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = x8.e_2.a(composer, a, b, c, d)
}
