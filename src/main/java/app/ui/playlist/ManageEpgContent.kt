/*
 * Draws one of sixteen fixed pieces of dialog content, picked by the index given at construction:
 * text labels, j0.b0_2.c calls, spacers, a header and two boxed empty-list messages. The companion
 * builds one shared instance for each index from 0 to 15, all with arity 3, so callers reuse these
 * instead of creating new lambdas. Every branch first checks the changed bits and composer.z(),
 * and calls composer.M() instead of drawing when both conditions hold. Several indexes draw the
 * same thing: 1 and 3, 2 and 4, 5 and 12, and 6, 9 and 13 together with the fallback branch.
 */
package app.ui.playlist

import app.shared.UiState
import j0.m2_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import l0.g1_2
import l0.s1_2

/**
 * index picks the branch in invoke; any value outside 0 to 14, such as 15, falls into the final
 * branch.
 */
class ManageEpgContent(arity: Int, val index: Int) : Lambda<Unit>(arity), Function3<Any, l0.o_2, Int, Unit> {

    /**
     * scope is never read; only composer and changed decide the output.
     */
    override fun invoke(scope: Any, composer: l0.o_2, changed: Int) {
        when (index) {
            0 -> {
                // 0x51 keeps bits 0, 4 and 6 of changed, and skipping is allowed only when the
                // result is exactly 16, so changed 16 can skip while 17 or 80 always draws.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Same call shape as the labels at indexes 5, 7, 8 and 12, which also pass a
                    // color and a size together with 3462 and 131058.
                    m2_2.b("\u0110\u00f3ng", null, d1.t_2.d, a7.h_2.z(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Indexes 1 and 3 give identical output, as do 2 and 4, so changing one label
                    // leaves its twin unchanged.
                    m2_2.b("X\u00f3a", null, d1.t_2.e, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Only the text and composer are set here; every other argument keeps a zero,
                    // false or null value, paired with 6 and 131070.
                    m2_2.b("H\u1ee7y", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    m2_2.b("X\u00f3a", null, d1.t_2.e, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
            }
            4 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    m2_2.b("H\u1ee7y", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            5 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // The color is d1.t_2.d passed through d1.t_2.b with 0.7f, and the size is 16,
                    // the same as index 12.
                    m2_2.b("\u0110\u00f3ng", null, d1.t_2.b(d1.t_2.d, 0.7f), a7.h_2.z(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                }
            }
            6 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Same j0.b0_2.c call as indexes 9 and 13 and the fallback branch, using
                    // d1.t_2.d with factor 0.1f.
                    j0.b0_2.c(null, 0.0f, d1.t_2.b(d1.t_2.d, 0.1f), composer, 384, 3)
                }
            }
            7 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // A 10f spacer built through c_2.d is emitted before the header text; size 30
                    // is the largest of all the labels here.
                    val spacing = 10f
                    UiState.spacer(composer, androidx.compose.foundation.layout.c_2.d(x0.i_2.a, spacing))
                    val titleSize = a7.h_2.z(30)
                    m2_2.b("T\u00d9Y CH\u1eccN", null, d1.t_2.d, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                }
            }
            8 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Box layout wrapping the empty-list message
                    val modifier: x0.l_2 = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(x0.i_2.a, 1.0f), 0.0f, 16f, 1)
                    val alignment: x0.d_2 = x0.a_2.q
                    // The calls from here through x8.e_2.a run as one ordered sequence: measure
                    // policy, node step, policy and locals applied, hash step, content, message
                    // text, then x8.e_2.a. Index 14 repeats this sequence exactly.
                    composer.R(733328855)
                    val measurePolicy: p1.i0_2 = y.l_2.c(alignment, false, composer)
                    composer.R(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap: g1_2 = composer.n()
                    val nodeFactory: r1.k = r1.f_2.b
                    val content: t0.b_2 = p1.u0_2.g(modifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    l0.p_2.I(measurePolicy, composer, r1.f_2.e)
                    l0.p_2.I(localMap, composer, r1.f_2.d)
                    val setHash: r1.e_2 = r1.f_2.f
                    // The hash step runs when composer.O is set or when composer.H() differs from
                    // the value read from composer.P, so an unchanged hash on a later pass skips
                    // g0.i_2.r.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        g0.i_2.r(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    // Content derived from the modifier by p1.u0_2.g is passed along with a
                    // wrapper around the composer, before the message text is drawn.
                    g0.i_2.s(0, content, s1_2(composer), composer, 2058660585)
                    // The message is dimmed through 0.4f on d1.t_2.d; index 14 draws the same box
                    // with a different string.
                    m2_2.b("Ch\u01b0a c\u00f3 EPG URL n\u00e0o", null, d1.t_2.b(d1.t_2.d, 0.4f), a7.h_2.z(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                    x8.e_2.a(composer, false, true, false, false)
                }
            }
            9 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    j0.b0_2.c(null, 0.0f, d1.t_2.b(d1.t_2.d, 0.1f), composer, 384, 3)
                }
            }
            10 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // At 80f this is the tallest spacer here, eight times the 10f spacer before
                    // the header.
                    val spacing = 80f
                    UiState.spacer(composer, androidx.compose.foundation.layout.c_2.d(x0.i_2.a, spacing))
                }
            }
            11 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Drawn with default color and size, like indexes 2 and 4.
                    m2_2.b("X\u00e1c nh\u1eadn", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            12 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    m2_2.b("\u0110\u00f3ng", null, d1.t_2.b(d1.t_2.d, 0.7f), a7.h_2.z(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                }
            }
            13 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    j0.b0_2.c(null, 0.0f, d1.t_2.b(d1.t_2.d, 0.1f), composer, 384, 3)
                }
            }
            14 -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Box layout wrapping the empty-list message
                    val modifier: x0.l_2 = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(x0.i_2.a, 1.0f), 0.0f, 16f, 1)
                    val alignment: x0.d_2 = x0.a_2.q
                    composer.R(733328855)
                    val measurePolicy: p1.i0_2 = y.l_2.c(alignment, false, composer)
                    composer.R(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap: g1_2 = composer.n()
                    val nodeFactory: r1.k = r1.f_2.b
                    val content: t0.b_2 = p1.u0_2.g(modifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    l0.p_2.I(measurePolicy, composer, r1.f_2.e)
                    l0.p_2.I(localMap, composer, r1.f_2.d)
                    val setHash: r1.e_2 = r1.f_2.f
                    if (composer.O || composer.H() != compositeKeyHash) {
                        g0.i_2.r(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    g0.i_2.s(0, content, s1_2(composer), composer, 2058660585)
                    // Only this string differs from index 8, because the box setup above copies it
                    // line for line, so layout edits must be made in both places.
                    m2_2.b("Ch\u01b0a c\u00f3 M3U URL n\u00e0o", null, d1.t_2.b(d1.t_2.d, 0.4f), a7.h_2.z(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                    x8.e_2.a(composer, false, true, false, false)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    j0.b0_2.c(null, 0.0f, d1.t_2.b(d1.t_2.d, 0.1f), composer, 384, 3)
                }
            }
        }
    }

    companion object {
        /**
         * Each field is built once, with arity 3 matching Function3; the index argument, not the
         * field name, decides what invoke draws.
         */
        @JvmField val closeLabel = ManageEpgContent(3, 0)
        @JvmField val deleteLabel = ManageEpgContent(3, 1)
        @JvmField val cancelLabel = ManageEpgContent(3, 2)
        @JvmField val deleteConfirmLabel = ManageEpgContent(3, 3)
        @JvmField val cancelConfirmLabel = ManageEpgContent(3, 4)
        @JvmField val deleteLinkLabel = ManageEpgContent(3, 5)
        @JvmField val spacerSmall = ManageEpgContent(3, 6)
        @JvmField val optionsHeader = ManageEpgContent(3, 7)
        @JvmField val noEpgMessage = ManageEpgContent(3, 8)
        @JvmField val spacerMedium = ManageEpgContent(3, 9)
        @JvmField val spacerLarge = ManageEpgContent(3, 10)
        @JvmField val confirmLabel = ManageEpgContent(3, 11)
        @JvmField val closeDimLabel = ManageEpgContent(3, 12)
        @JvmField val spacerTiny = ManageEpgContent(3, 13)
        @JvmField val noM3uMessage = ManageEpgContent(3, 14)
        /**
         * Index 15 has no branch of its own and draws through the final branch, the same as index
         * 6.
         */
        @JvmField val spacerDefault = ManageEpgContent(3, 15)
    }
}
