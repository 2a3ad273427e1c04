/*
 * Handles one input value with a function object whose behaviour depends on variant. In variants 0
 * and 2 the input is a digit. The job held in jobState is cancelled, the digit is appended to the
 * text in textState, and a new coroutine is launched in scope and stored back in jobState, so each
 * digit replaces the previous job. Variant 2 also marks the overlay state as shown and launches
 * ChannelNumberJob instead of NumberInputJob. Variant 1 takes a placement scope instead and places
 * each stored placeable against its measurable.
 */
package app.ui.playlist

import jobs.ChannelNumberJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import l0.i2_2
import l0.z0_2
import player.PlayerStates
import viewmodel.MainViewModel

/**
 * Variants 0 and 2 append a typed digit and restart the number input job; variant 1 places the
 * children of a box layout and reuses the fields for placeables, measurables and box size.
 */
class PlaylistActions : (Any?) -> Any? {
    val variant: Int
    val scope: Any
    val jobState: Any
    val textState: Any
    val target: Any
    val state: Any
    val extra: Any

    /**
     * General constructor: the caller chooses the variant and must pass field types that match the
     * casts in invoke for it, for example an Array, a List, a p1.k0_2, two Ref.IntRef values and a
     * y.n_2 for variant 1.
     */
    constructor(scope: Any, jobState: Any, textState: Any, target: Any, state: Any, extra: Any, variant: Int) {
        this.variant = variant
        this.scope = scope
        this.jobState = jobState
        this.textState = textState
        this.target = target
        this.state = state
        this.extra = extra
    }

    /**
     * Fixes variant 2, storing overlayState in target, viewModel in extra and channelsState in
     * state, which is where the else branch of invoke reads them.
     */
    constructor(
        scope: CoroutineScope,
        jobState: l0.v0_2<*>,
        textState: l0.v0_2<*>,
        overlayState: l0.v0_2<*>,
        viewModel: MainViewModel,
        channelsState: i2_2<*>
    ) {
        variant = 2
        this.scope = scope
        this.jobState = jobState
        this.textState = textState
        target = overlayState
        extra = viewModel
        state = channelsState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // A value that is not a Number throws here. Example: with textState holding "12"
                // and digit 3, textState becomes "123", because String plus Int appends the
                // decimal text of the number.
                val digit = (value as Number).toInt()
                val coroutineScope = scope as CoroutineScope
                val jobState = this.jobState as l0.v0_2<Job?>
                val textState = this.textState as l0.v0_2<String>
                val listState = target as z.s_2
                val channelsState = state as i2_2<*>
                val indexState = extra as z0_2
                val numberInputFlag = ChannelPanel.numberInputFlag
                val running = jobState.value
                // The job started by the earlier digit is cancelled before the text changes, and
                // when jobState holds null nothing is cancelled.
                running?.cancel()
                textState.value = textState.value + digit
                jobState.value =
                    coroutineScope.launch(block = NumberInputJob(listState, textState, channelsState, indexState, null))
                return Unit
            }
            1 -> {
                val placementScope = value as p1.o0_2
                val placeables = scope as Array<p1.p0_2?>
                val measurables = jobState as List<*>
                val measureScope: p1.p_2 = textState as p1.k0_2
                val boxWidth = target as Ref.IntRef
                val boxHeight = state as Ref.IntRef
                val policy = extra as y.n_2
                // placeables and measurables are walked in step by index, so measurables must have
                // at least as many entries as placeables; a null placeable entry fails the cast to
                // p1.p0_2.
                var index = 0
                for (placeable in placeables) {
                    y.l_2.b(placementScope, placeable as p1.p0_2, measurables[index] as p1.h0,
                        measureScope.layoutDirection, boxWidth.element, boxHeight.element, policy.a)
                    index++
                }
                return Unit
            }
            else -> {
                val digit = (value as Number).toInt()
                val coroutineScope = scope as CoroutineScope
                val jobState = this.jobState as l0.v0_2<Job?>
                val textState = this.textState as l0.v0_2<String>
                val overlayState = target as l0.v0_2<*>
                val viewModel = extra as MainViewModel
                val channelsState = state as i2_2<*>
                val running = jobState.value
                running?.cancel()
                textState.value = textState.value + digit
                // The overlay is marked shown before the new job starts; ChannelNumberJob variant
                // 1 gets the view model instead of the list and index states that variant 0
                // passes.
                PlayerStates.setShown(overlayState, true)
                jobState.value =
                    coroutineScope.launch(block = ChannelNumberJob(viewModel, textState, channelsState, null, 1))
                return Unit
            }
        }
    }
}
