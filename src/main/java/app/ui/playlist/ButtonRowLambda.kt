/*
 * Stores every argument of AppUtils.ChipButton and replays them into that call whenever it is
 * invoked with a composer.
 */
package app.ui.playlist

import app.shared.AppUtils
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ButtonRowLambda(
    val title: String,
    val startTime: Long,
    val endTime: Long,
    val modifier: x0.l_2,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val flags: Int,
    val flagsAlt: Int
) : Lambda<Unit>(2), Function2<Any, Any, Unit> {

    override fun invoke(composerExpr: Any, tmpIndex: Any) {
        val composer = composerExpr as l0.o_2
        (tmpIndex as Number).toInt()
        AppUtils.ChipButton(
            title,
            startTime,
            endTime,
            modifier,
            enabled,
            onClick,
            composer,
            l0.p_2.J(flags or 1),
            flagsAlt
        )
    }
}
