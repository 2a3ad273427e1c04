// Stand-in for a material icon's getter under its obfuscated name (r7.b_2.B): nothing is drawn,
// so the icon is known by a name only. e is the wrapper that ContentLambda's kind 0 hands its
// content to: the content is composed as it is.
package r7

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun B(): ImageVector = ImageVector("Icon")

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(content: t0.b_2, composer: Composer, changed: Int) { content.invoke(composer, 0) }
}
