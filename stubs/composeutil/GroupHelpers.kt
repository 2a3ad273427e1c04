// Stand-in for Compose's group helpers under the name ComposeHelpers gives them: end a group, start the next, read its remembered value; and a string join.
package composeutil

import androidx.compose.runtime.Composer

object GroupHelpers {
    @JvmStatic
    fun nextRemembered(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.endGroup(isNode)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic fun concat(first: String, second: String, third: String): String = first + second + third
}
