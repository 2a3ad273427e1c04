/*
 * Each instance emits one fixed text label through m2_2.b, picked by variant. The four shared
 * companion instances differ only in variant, and any variant above 2 behaves like 3.
 */
package app.ui.remote

import d1.t_2

import j0.m2_2

import kotlin.jvm.internal.Lambda

import l0.o_2

import app.listops.d0_2

/**
 * Button labels of the exit and open-in-YouTube dialogs, chosen by [variant].
 */
class ExitDialogButtonContent(arity: Int, @JvmField val variant: Int) :
    Lambda<Unit>(arity), (d0_2, o_2, Int) -> Unit {

    override fun invoke(rowScope: d0_2, composer: o_2, changed: Int) {
        when (variant) {
            0 ->
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    m2_2.b("Thoát", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            1 ->
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    m2_2.b("Hủy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            2 ->
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // Variants 2 and 3 also pass a third argument: t_2.d here and t_2.b(t_2.d,
                    // 0.6f) in the else branch. They use 390 and 131066 where variants 0 and 1 use
                    // 6 and 131070.
                    m2_2.b(
                        "Mở YouTube",
                        null, t_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066,
                    )
                }
            else ->
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    m2_2.b(
                        "Huỷ",
                        null, t_2.b(t_2.d, 0.6f), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                        131066,
                    )
                }
        }
    }

    companion object {
        @JvmField
        val exitButton = ExitDialogButtonContent(3, 0)

        @JvmField
        val cancelButton = ExitDialogButtonContent(3, 1)

        @JvmField
        val openButton = ExitDialogButtonContent(3, 2)

        @JvmField
        val hideButton = ExitDialogButtonContent(3, 3)
    }
}
