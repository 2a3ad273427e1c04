/*
 * Each instance emits one fixed dialog text per variant through m2_2.b, and the four shared
 * instances live in the companion. Variant 3 and any higher value take the else branch.
 */
package app.ui.remote

import d1.t_2

import e2.l_2

import j0.m2_2

import kotlin.jvm.internal.Lambda

import l0.o_2

/**
 * Titles and messages of the exit and open-in-YouTube dialogs, chosen by [variant].
 */
class ExitDialogTexts(arity: Int, @JvmField val variant: Int) : Lambda<Unit>(arity), (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, changed: Int) {
        when (variant) {
            // The skip test masks changed with 0xb and expects 2. When it passes and composer.z()
            // is true, composer.M() runs instead of the text.
            0 ->
                if ((changed and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    m2_2.b(
                        "Thoát ứng dụng?",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
                    )
                }
            1 ->
                if ((changed and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    m2_2.b(
                        "Bạn có chắc muốn thoát Lumora không?",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070,
                    )
                }
            2 ->
                if ((changed and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Only this variant passes a fifth argument, l_2.r, next to t_2.d, and it uses
                    // 196998 and 131034 as its trailing integers.
                    m2_2.b(
                        "SmartTubeNext chưa được cài",
                        null, t_2.d, 0L, l_2.r, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034,
                    )
                }
            else ->
                if ((changed and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The message contains a newline, so it renders as two lines. Its third
                    // argument is t_2.d passed through t_2.b with 0.8f.
                    m2_2.b(
                        "Không tìm thấy SmartTubeNext trên thiết bị này.\nMở bằng YouTube thay thế?",
                        null, t_2.b(t_2.d, 0.8f), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                        131066,
                    )
                }
        }
    }

    /**
     * All instances are built with arity 2, matching the two-parameter invoke.
     */
    companion object {
        @JvmField
        val exitPrompt = ExitDialogTexts(2, 0)

        @JvmField
        val exitMessage = ExitDialogTexts(2, 1)

        @JvmField
        val notInstalledMessage = ExitDialogTexts(2, 2)

        @JvmField
        val notFoundMessage = ExitDialogTexts(2, 3)
    }
}
