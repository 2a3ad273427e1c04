/*
 * Draws one of two composable bodies, chosen by variant. Variant 0 reads formVisible to pick one
 * of three views: a form with two text fields and cancel and add buttons, a full-width button
 * whose action is StateToggle over formVisible, or a centred text shown once items holds five or
 * more entries. Both text states and formVisible are shared by the field setters, the cancel
 * FormAction and the SubmitAction, so typing, cancelling and submitting all act on the same state
 * objects. Variant 1 forwards the channel list, the current channel and view-model-based callbacks
 * to ChannelPanel.content. As in the other content objects, fields are reused across variants and
 * cast back in invoke.
 */
package app.ui.playlist

import callbacks.HostCallback
import com.calveren.mp.data.model.TvChannel
import components.Components
import formactions.FormAction
import grouputil.GroupHelpers
import j0.a2_2
import j0.m2_2
import j0.z0_2
import l0.g1_2
import l0.i2_2
import lambdas.StateSetter
import nodeutil.NodeHelpers
import app.ui.playlist.ChannelSelectAction
import submit.SubmitAction
import toggles.StateToggle
import viewmodel.MainViewModel

/**
 * Composable item content.
 * Variant 0 shows the M3U URL form, the add button or the limit notice; variant 1 shows the channel
 * panel inside AnimatedVisibility and reuses the fields for the panel's inputs.
 */
class PlaylistItemContent : (Any?, Any?, Any?) -> Any? {
    val variant: Int
    val items: Any
    /**
     * Boolean form-visibility state in variant 0; in variant 1 it holds the state of the current
     * TvChannel.
     */
    val formVisible: l0.v0_2<*>
    val firstText: l0.v0_2<*>
    /**
     * Typed Any because variant 1 stores the MainViewModel here, while variant 0 stores the second
     * text state.
     */
    val secondText: Any
    /**
     * Holds an AddUrlAction in variant 0 and a HostCallback in variant 1; invoke casts it to the
     * matching type.
     */
    val action: kotlin.jvm.internal.Lambda<*>

    constructor(
        items: List<*>,
        formVisible: l0.v0_2<*>,
        firstText: l0.v0_2<*>,
        secondText: l0.v0_2<*>,
        onAdd: AddUrlAction
    ) {
        variant = 0
        this.items = items
        this.formVisible = formVisible
        this.firstText = firstText
        this.secondText = secondText
        action = onAdd
    }

    constructor(
        channelsState: l0.v0_2<*>,
        channelState: l0.v0_2<*>,
        viewModel: MainViewModel,
        selectionState: l0.v0_2<*>,
        callback: HostCallback
    ) {
        // channelsState goes to items, channelState to formVisible, selectionState to firstText
        // and the view model to secondText, and the else branch of invoke reads them from these
        // fields.
        variant = 1
        items = channelsState
        formVisible = channelState
        secondText = viewModel
        firstText = selectionState
        action = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as l0.o_2
                val changed = (changedArg as Number).toInt()
                // Passed as the changed argument to every NodeHelpers.startContent call below.
                val noChanges = 0
                // Skip when no input changed and the composer allows skipping
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    val formVisible = this.formVisible
                    val showForm = formVisible.value as Boolean
                    val modifier = x0.i_2.a
                    val emptyMarker = l0.k.a
                    if (showForm) {
                        composer.R(-63255128)
                        val spacing = 12f
                        val columnArrangement = y.e_2(spacing)
                        val secondText = this.secondText as l0.v0_2<*>
                        val onAdd = action as AddUrlAction
                        composer.R(-483455358)
                        val columnPolicy = y.o_2.a(columnArrangement, x0.a_2.v, composer)
                        composer.R(-1323940314)
                        // The column node is set up by the same sequence used later for the row
                        // and the limit box. It reads the key hash and locals, then calls
                        // m(nodeFactory) or g0() depending on composer.O, and applies the policy
                        // and locals through l0.p_2.I. It calls updateKeyHash only when O is set
                        // or H() differs from the stored hash, and then starts the content.
                        val columnKeyHash = composer.P
                        val columnLocals: g1_2 = composer.n()
                        val nodeFactory = r1.f_2.b
                        val columnContent = p1.u0_2.g(modifier)
                        composer.U()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.g0()
                        }
                        val setPolicy = r1.f_2.e
                        l0.p_2.I(columnPolicy, composer, setPolicy)
                        val setLocals = r1.f_2.d
                        l0.p_2.I(columnLocals, composer, setLocals)
                        val setKeyHash = r1.f_2.f
                        if (composer.O || composer.H() != columnKeyHash) {
                            NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        NodeHelpers.startContent(composer, columnContent, composer, noChanges, 2058660585)
                        val firstText = this.firstText
                        val firstValue = firstText.value as String
                        val white = d1.t_2.d
                        val firstColors: a2_2 =
                            j0.s0_2.c(white, white, d1.f0_2.b(4279858898L), d1.t_2.b(white, 0.3f), composer)
                        val firstWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        composer.R(1827541653)
                        // When composer.H() yields emptyMarker, a new StateSetter bound to
                        // firstText (variant 7) is made and passed to composer.d0; otherwise the
                        // earlier object is reused, and the second field does the same with
                        // variant 8.
                        var firstSetter = composer.H()
                        if (firstSetter === emptyMarker) {
                            firstSetter = StateSetter(firstText, 7)
                            composer.d0(firstSetter)
                        }
                        val onFirstChange = firstSetter as (String) -> Unit
                        composer.r(false)
                        // Both fields share the same colour call, full width and trailing integer
                        // arguments; only the value, the change callback and the label differ.
                        z0_2.a(firstValue, onFirstChange, firstWidth, false, null, ScreenSingletons.firstFieldLabel, null, null,
                            null, null, null, null, false, 0, 0, null, null, firstColors, composer, 1573296, 0, 4194232)
                        val secondValue = secondText.value as String
                        val secondColors: a2_2 =
                            j0.s0_2.c(white, white, d1.f0_2.b(4279858898L), d1.t_2.b(white, 0.3f), composer)
                        val secondWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        composer.R(1827542431)
                        var secondSetter = composer.H()
                        if (secondSetter === emptyMarker) {
                            secondSetter = StateSetter(secondText, 8)
                            composer.d0(secondSetter)
                        }
                        val onSecondChange = secondSetter as (String) -> Unit
                        composer.r(false)
                        z0_2.a(secondValue, onSecondChange, secondWidth, false, null, ScreenSingletons.secondFieldLabel, null,
                            null, null, null, null, null, false, 0, 0, null, null, secondColors, composer, 1573296, 0,
                            4194232)
                        val rowArrangement = y.e_2(spacing)
                        val rowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        composer.R(693286680)
                        val rowPolicy = y.c0_2.a(rowArrangement, x0.a_2.t, composer)
                        composer.R(-1323940314)
                        val rowKeyHash = composer.P
                        val rowLocals: g1_2 = composer.n()
                        val rowContent = p1.u0_2.g(rowWidth)
                        composer.U()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.g0()
                        }
                        l0.p_2.I(rowPolicy, composer, setPolicy)
                        l0.p_2.I(rowLocals, composer, setLocals)
                        if (composer.O || composer.H() != rowKeyHash) {
                            NodeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        NodeHelpers.startContent(composer, rowContent, composer, noChanges, 2058660585)
                        val cancelColor = d1.f0_2.b(4281089616L)
                        val cancelModifier = y.d0_2.a()
                        composer.R(-172018443)
                        var cancelAction = composer.H()
                        if (cancelAction === emptyMarker) {
                            // The cancel action depends only on the three states, so it is built
                            // once with no change check, unlike the submit action below.
                            cancelAction = FormAction(formVisible, firstText, secondText, 7)
                            composer.d0(cancelAction)
                        }
                        val onCancel = cancelAction as () -> Unit
                        composer.r(false)
                        Components.actionButton("H\u1ee7y", cancelColor, white, cancelModifier, false, onCancel, composer,
                            197046, 16)
                        val addColor = d1.f0_2.b(4279858898L)
                        // Adding is possible only when both fields have text
                        val canAdd = !(firstText.value as String).isBlank() && !(secondText.value as String).isBlank()
                        val addModifier = y.d0_2.a()
                        composer.R(-172017762)
                        // When composer.f(onAdd) returns true, or nothing is stored yet, a new
                        // SubmitAction is made, so it holds the current onAdd together with both
                        // text states and formVisible.
                        val addChanged = composer.f(onAdd)
                        var submitAction = composer.H()
                        if (addChanged || submitAction === emptyMarker) {
                            submitAction = SubmitAction(onAdd, firstText, secondText, formVisible, 3)
                            composer.d0(submitAction)
                        }
                        val onSubmit = submitAction as () -> Unit
                        composer.r(false)
                        Components.actionButton("Th\u00eam", addColor, white, addModifier, canAdd, onSubmit, composer, 438, 0)
                        // One endGroups call follows each of the two node setups above, closing
                        // the row first and then the column, in the reverse order of setup.
                        GroupHelpers.endGroups(composer, false, true, false, false)
                        GroupHelpers.endGroups(composer, false, true, false, false)
                        composer.r(false)
                    } else {
                        composer.R(-63251849)
                        // At most five URLs can be added
                        if ((items as List<*>).size < 5) {
                            composer.R(-63251795)
                            val buttonColor = d1.f0_2.b(4279858898L)
                            val textColor = d1.t_2.d
                            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                            composer.R(-63251483)
                            var showAction = composer.H()
                            if (showAction === emptyMarker) {
                                showAction = StateToggle(formVisible, 10)
                                composer.d0(showAction)
                            }
                            val onShow = showAction as () -> Unit
                            composer.r(false)
                            Components.actionButton("+ Th\u00eam M3U URL", buttonColor, textColor, fullWidth, false, onShow,
                                composer, 200118, 16)
                            composer.r(false)
                        } else {
                            composer.R(-63251369)
                            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                            val center = x0.a_2.q
                            composer.R(733328855)
                            val boxPolicy = y.l_2.c(center, false, composer)
                            composer.R(-1323940314)
                            val boxKeyHash = composer.P
                            val boxLocals: g1_2 = composer.n()
                            val nodeFactory = r1.f_2.b
                            val boxContent = p1.u0_2.g(fullWidth)
                            composer.U()
                            if (composer.O) {
                                composer.m(nodeFactory)
                            } else {
                                composer.g0()
                            }
                            l0.p_2.I(boxPolicy, composer, r1.f_2.e)
                            l0.p_2.I(boxLocals, composer, r1.f_2.d)
                            val setKeyHash = r1.f_2.f
                            if (composer.O || composer.H() != boxKeyHash) {
                                NodeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                            }
                            NodeHelpers.startContent(composer, boxContent, composer, noChanges, 2058660585)
                            m2_2.b("\u0110\u00e3 \u0111\u1ea1t gi\u1edbi h\u1ea1n 5 URL", null,
                                d1.t_2.b(d1.t_2.d, 0.4f), a7.h_2.z(14), null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 3462, 0, 131058)
                            GroupHelpers.endGroups(composer, false, true, false, false)
                            composer.r(false)
                        }
                        composer.r(false)
                    }
                }
                return Unit
            }
            else -> {
                val composer = composerArg as l0.o_2
                val viewModel = secondText as MainViewModel
                // The current list and channel are read from the two states, so a value of the
                // wrong type throws ClassCastException, while a null channel is allowed. The
                // callbacks are rebuilt on every call from the view model with fixed variant
                // numbers, and the HostAction also carries the HostCallback from the constructor.
                ChannelPanel.content(
                    (items as i2_2<*>).value as List<TvChannel>,
                    formVisible.value as TvChannel?,
                    ChannelPlayAction(viewModel, firstText, 0),
                    ViewModelSetter(viewModel, 8),
                    ViewModelAction(viewModel, 8),
                    ViewModelAction(viewModel, 9),
                    HostAction(viewModel, action as HostCallback, 1),
                    androidx.compose.foundation.layout.c_2.c,
                    composer,
                    12582984
                )
                return Unit
            }
        }
    }
}
