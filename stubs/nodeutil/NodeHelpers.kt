// Stand-in for Compose's node-building helpers under another decompiled name (NodeHelpers, the
// same calls as g0.i_2): hands on to the stand-in's g0.i_2.
package nodeutil

import androidx.compose.runtime.Composer

object NodeHelpers {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = g0.i_2.r(hash, composer, value, setter)
    @JvmStatic fun startContent(composer: Composer, content: Any?, update: Any?, changed: Int, key: Int) =
        g0.i_2.v(composer, content, update, changed, key)
}
