package w9

import androidx.compose.runtime.Composer
import app.ui.playlist.CircleIconButton

/** The round icon button under the decompiled code's name (w9.p_2.b): CircleIconButton. */
object p_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(icon: h1.e_2, focusRequester: b1.l_2, onClick: ta.a_2, composer: Composer, changed: Int) =
        CircleIconButton(icon, focusRequester) { onClick() }
}
