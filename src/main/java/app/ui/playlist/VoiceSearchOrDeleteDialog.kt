/*
 * Draws one of two pieces chosen by index: 0 shows an icon whose label and tint switch on
 * isListening, and any other index shows body text chosen by the same flag.
 */
package app.ui.playlist

import j0.m2_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class VoiceSearchOrDeleteDialog(
    val isListening: Boolean,
    val index: Int
) : Lambda<Unit>(2), Function2<Any, Any, Unit> {

    override fun invoke(composerExpr: Any, tmpIndex: Any) {
        val composer = composerExpr as l0.o_2
        val i = (tmpIndex as Number).toInt()
        when (index) {
            0 -> {
                // 11 keeps bits 0, 1 and 3 of the int, and drawing is skipped only when the result
                // is 2 and composer.z() is true, so 2 or 6 may skip while 3 always draws.
                if ((i and 11) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val icon: h1.e_2 = k1.c_2.r()
                    val label = if (isListening) {
                        "\u0110ang nghe"
                    } else {
                        "T\u00ecm ki\u1ebfm b\u1eb1ng gi\u1ecdng n\u00f3i"
                    }
                    // The tint follows the label: d1.t_2.e goes with the first string and d1.t_2.d
                    // with the second.
                    val tint = if (isListening) {
                        d1.t_2.e
                    } else {
                        d1.t_2.d
                    }
                    j0.k0_2.b(icon, label, null, tint, composer, 0, 4)
                }
            }
            else -> {
                if ((i and 11) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // In this branch isListening only selects which text is shown.
                    val text = if (isListening) {
                        "B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n x\u00f3a link EPG n\u00e0y?"
                    } else {
                        "Link n\u00e0y \u0111\u01b0\u1ee3c tr\u00edch xu\u1ea5t t\u1eeb Playlist. N\u1ebfu x\u00f3a, link s\u1ebd b\u1ecb g\u1ee1 b\u1ecf kh\u1ecfi Playlist n\u00e0y. B\u1ea1n c\u00f3 ch\u1eafc kh\u00f4ng?"
                    }
                    m2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
        }
    }
}
