// Stand-in for material3's Button and its colours and elevation under the names ComposeLambda
// gives them: the colours and the elevation hold nothing; the button is j0.b0_2.g's node.
package material

import androidx.compose.runtime.Composer

class ButtonColors

class ButtonElevation

object ButtonLayout {
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier, enabled: Boolean, shape: Any?, colors: ButtonColors?,
        elevation: ButtonElevation?, contentPadding: Any?, interactionSource: Any?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, changed1: Int
    ) = j0.b0_2.g(onClick, modifier, enabled, shape, colors, elevation, null, content, composer, changed)
}
