/*
 * Captures one EPG program row's inputs and replays them into EpgProgramViews.ProgramRow whenever
 * it is invoked with a composer.
 */
package app.ui.playlist

import app.ui.epg.EpgProgramViews
import com.calveren.mp.data.model.EpgProgram
import java.text.SimpleDateFormat
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class EpgProgramRow(
    val program: EpgProgram,
    val timeFormat: SimpleDateFormat,
    val isLive: Boolean,
    val isSelected: Boolean,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as l0.o_2
        (p2 as Number).toInt()
        // The second argument is only cast and then dropped; changedFlags is passed with its
        // lowest bit forced on, so 0 becomes 1.
        EpgProgramViews.ProgramRow(this.program, this.timeFormat, this.isLive, this.isSelected, composer, l0.p_2.J(changedFlags or 1))
    }
}
