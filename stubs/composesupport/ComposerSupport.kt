// Stand-in for the decompiled node-building helpers (g0.i_2), remember { MutableInteractionSource() } and the selection colours under the names ComposeHelpers gives them.
package composesupport

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

typealias SelectionColors = editing.SelectionColors

object SelectionColorsLocal { @JvmField val LOCAL = editing.SelectionColorsLocal.CURRENT }

object ComposerSupport {
    @JvmStatic fun applyCompositeKey(hash: Int, composer: Composer, value: Int, setter: Any?) = g0.i_2.r(hash, composer, value, setter)

    @JvmStatic fun materializeModifier(composer: Composer, content: Any?, update: Any?, changed: Int, key: Int) = g0.i_2.v(composer, content, update, changed, key)

    @JvmStatic fun materializeModifierUpdate(changed: Int, content: Any?, update: Any?, composer: Composer, key: Int) = g0.i_2.s(changed, content, update, composer, key)

    /** A new interaction source, which the caller remembers. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
