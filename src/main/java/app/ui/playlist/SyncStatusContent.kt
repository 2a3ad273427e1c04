/*
 * Draws the sync dialog from one SyncState captured at construction, with the drawing chosen by
 * mode. The three-argument constructor accepts any mode, and the two-argument one always gives
 * mode 2, which delegates to UiComponents.SyncSummary. Modes 0 and 1 build their layouts by hand
 * on the composer. Each nested layout opens groups and sets its measure policy, locals and key
 * hash, and one x8.e_2.a call follows its children. Mode 1 derives the status of each step row
 * from the done flags and the current SyncPhase.
 */
package app.ui.playlist

import components.StepStatus
import components.UiComponents
import viewmodel.SyncPhase
import viewmodel.SyncState

/**
 * Sync dialog content; [mode] 0 shows the result summary, 1 shows the progress steps,
 * any other mode recomposes the whole summary.
 */
class SyncStatusContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val syncState: SyncState

    /**
     * Always yields mode 2, so instances built here only ever reach the SyncSummary branch of
     * invoke.
     */
    constructor(syncState: SyncState, changed: Int) : super(2) {
        mode = 2
        this.syncState = syncState
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            // Mode 0 reads three counts from syncState at draw time, so the summary shows whatever
            // the captured object holds at that moment.
            0 -> {
                val composer = first as l0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    composer.R(-483455358)
                    val measurePolicy = y.o_2.a(y.h_2.c, x0.a_2.v, composer)
                    composer.R(-1323940314)
                    val compositeKeyHash = composer.P
                    val locals = composer.n()
                    val nodeFactory = r1.f_2.b
                    val base = x0.i_2.a
                    val content = p1.u0_2.g(base)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    l0.p_2.I(measurePolicy, composer, r1.f_2.e)
                    l0.p_2.I(locals, composer, r1.f_2.d)
                    val setKeyHash = r1.f_2.f
                    if (composer.O || composer.H() != compositeKeyHash) {
                        g0.i_2.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    g0.i_2.s(0, content, l0.s1_2(composer), composer, 2058660585)
                    j0.m2_2.b(
                        "\u2705 \u0110\u1ed3ng b\u1ed9 d\u1eef li\u1ec7u th\u00e0nh c\u00f4ng!", null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
                    )
                    // A spacer of 12f separates the title from the three bullet lines.
                    StepStatus.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, 12f))
                    val state = syncState
                    // The lines list channelCount, logoCount and programCount in that order. A
                    // count of 0 still prints a line.
                    j0.m2_2.b(
                        "\u2022 S\u1ed1 l\u01b0\u1ee3ng k\u00eanh: " + state.channelCount, null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    j0.m2_2.b(
                        "\u2022 S\u1ed1 l\u01b0\u1ee3ng logo: " + state.logoCount, null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    j0.m2_2.b(
                        "\u2022 L\u1ecbch ph\u00e1t s\u00f3ng (EPG): " + state.programCount, null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    // This one call pairs with the single column opened at the top of this branch;
                    // mode 1 opens a box and a column and makes two calls.
                    x8.e_2.a(composer, false, true, false, false)
                }
            }
            1 -> {
                val composer = first as l0.o_2
                val changed = (second as Number).toInt()
                if ((changed and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val base = x0.i_2.a
                    // The modifier is built from the inside out: first c_2.c(base, 1.0f), then
                    // a_2.b with d1.f0_2.b's result and d0.e_2.a(16f), and last b_2.g with 32f.
                    // Each call wraps the previous result, so the order matters.
                    val boxModifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                            d1.f0_2.b(4280166970L),
                            d0.e_2.a(16f)
                        ),
                        32f
                    )
                    composer.R(733328855)
                    val boxPolicy = y.l_2.c(x0.a_2.e, false, composer)
                    composer.R(-1323940314)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val nodeFactory = r1.f_2.b
                    val boxContent = p1.u0_2.g(boxModifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = r1.f_2.e
                    l0.p_2.I(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = r1.f_2.d
                    l0.p_2.I(boxLocals, composer, setLocals)
                    val setKeyHash = r1.f_2.f
                    if (composer.O || composer.H() != boxKeyHash) {
                        g0.i_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    // The column built below is a child of this box, and it reuses nodeFactory and
                    // the setter keys read for the box.
                    g0.i_2.v(composer, boxContent, composer, 0, 2058660585)
                    val alignment = x0.a_2.w
                    composer.R(-483455358)
                    val columnPolicy = y.o_2.a(y.h_2.c, alignment, composer)
                    composer.R(-1323940314)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnContent = p1.u0_2.g(base)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    l0.p_2.I(columnPolicy, composer, setMeasurePolicy)
                    l0.p_2.I(columnLocals, composer, setLocals)
                    if (composer.O || composer.H() != columnKeyHash) {
                        g0.i_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    g0.i_2.v(composer, columnContent, composer, 0, 2058660585)
                    val titleSize = a7.h_2.z(22)
                    val bold = e2.l_2.r
                    j0.m2_2.b(
                        "\u0110ang \u0111\u1ed3ng b\u1ed9...", null, d1.t_2.d, titleSize, bold, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026
                    )
                    // Both spacers around the indicator use gap, so changing it moves both. The
                    // step rows use smallGap instead.
                    val gap = 24f
                    StepStatus.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, gap))
                    val indicatorColor = d1.f0_2.b(4279858898L)
                    j0.k1_2.a(
                        androidx.compose.foundation.layout.c_2.h(base, 56f), indicatorColor, 4f, 0L, 0,
                        composer, 438, 24
                    )
                    StepStatus.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, gap))
                    val state = syncState
                    val channelsDone = state.channelsDone
                    val phase = state.phase
                    // status stays StepPending through the first two rows and is reassigned only
                    // for the logo row, so it serves as their pending fallback. Assigning it any
                    // earlier would change those rows.
                    var status: StepStatus = StepPending
                    val running = StepRunning
                    // Each row takes the first matching case: done shows a count, a phase matching
                    // the step shows running, and anything else shows pending. For example,
                    // channelsDone true, phase SYNCING_EPG and epgDone false give channels done,
                    // EPG running and logos pending.
                    UiComponents.SyncStepRow(
                        "\ud83d\udcfa", "K\u00eanh",
                        if (channelsDone) StepDone("${state.channelCount} k\u00eanh")
                        else if (phase == SyncPhase.SYNCING_CHANNELS) running else status,
                        composer, 54
                    )
                    val smallGap = 10f
                    StepStatus.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, smallGap))
                    UiComponents.SyncStepRow(
                        "\ud83d\udcc5", "L\u1ecbch EPG",
                        if (state.epgDone) StepDone("${state.programCount} ch\u01b0\u01a1ng tr\u00ecnh")
                        else if (phase == SyncPhase.SYNCING_EPG) running else status,
                        composer, 54
                    )
                    StepStatus.spacer(composer, androidx.compose.foundation.layout.c_2.d(base, smallGap))
                    // The logo row follows the same rule with COUNTING_LOGOS, written as
                    // assignments to status instead of an inline expression.
                    if (state.logosDone) {
                        status = StepDone("${state.logoCount} logo")
                    } else if (phase == SyncPhase.COUNTING_LOGOS) {
                        status = running
                    }
                    UiComponents.SyncStepRow("\ud83d\uddbc\ufe0f", "Logo", status, composer, 54)
                    // These two calls pair with the two nested layouts opened in this branch, the
                    // column inside the box.
                    x8.e_2.a(composer, false, true, false, false)
                    x8.e_2.a(composer, false, true, false, false)
                }
            }
            else -> {
                val composer = first as l0.o_2
                // Ignores the incoming second argument and passes l0.p_2.J(1) as the flags, like
                // the other recomposition lambdas in this package.
                val flags = l0.p_2.J(1)
                UiComponents.SyncSummary(syncState, composer, flags)
            }
        }
        return Unit
    }

    /**
     * Any mode other than 0 and 1 behaves like the mode 2 set by the two-argument constructor.
     */
    constructor(syncState: SyncState, mode: Int, tag: Byte) : super(2) {
        this.mode = mode
        this.syncState = syncState
    }
}
