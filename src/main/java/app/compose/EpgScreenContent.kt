/*
 * Provides three composable bodies behind one three-argument lambda, chosen by kind, with the
 * constructor slots read differently by each body. Kind 0 remembers an ItemContentFactory and a
 * subcompose state, can attach prefetching, and lays out through a measure lambda. That lambda is
 * rebuilt only when the factory or the policy changes. Kind 1 builds a cursor-drawing modifier
 * around an alpha animatable that starts at 1.0F. Kind 2 shows, depending on a dialog flag and the
 * list size, one of three things: a URL text field with cancel and add buttons, a button that
 * opens that field, or a message that the limit has been reached.
 */
package app.compose

import app.shared.AppUtils
import lambdas.StateSetter
import app.channel.ui.r1_2
import app.tv.ui.l1_2
import j0.a2_2
import j0.m2_2
import kotlin.jvm.internal.Lambda
import l0.g1_2

/**
 * Three-argument composable lambda; [kind] selects the lazy layout content (0),
 * the text cursor modifier (1) or the EPG URL input item (2).
 */
@Suppress("UNCHECKED_CAST")
class EpgScreenContent(
    val items: Any?,
    val urlState: Any?,
    val viewModel: Any?,
    val callbacks: Any?,
    val kind: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Maps the arguments for kind 2 so that the list goes to items, urlText to urlState and
     * dialogVisible to callbacks; urlListItem reads its slots under this mapping.
     */
    constructor(list: List<*>, dialogVisible: l0.v0_2<*>, urlText: l0.v0_2<*>, viewModel: app.sync.PlayerViewModel) :
        this(list, urlText, viewModel, dialogVisible, 2)

    /**
     * Reads items as the optional prefetch state, callbacks as the item-provider state, urlState
     * as the modifier and viewModel as the measure policy.
     */
    private fun lazyLayoutContent(holder: u0.c_2, composer: l0.o_2) {
        val prefetchState = items as b9.c_2?
        val itemProviderState = callbacks as l0.v0_2<*>
        composer.R(-492369756)
        var factory = composer.H()
        if (factory == l0.k.a) {
            // The factory is built only when no value is stored yet, so the holder and the
            // provider from the first composition stay captured.
            val itemProvider = a0.q_2(itemProviderState, 1)
            factory = ItemContentFactory(holder, itemProvider)
            composer.d0(factory)
        }
        composer.r(false)
        val contentFactory = factory as ItemContentFactory
        composer.R(-492369756)
        var subcompose = composer.H()
        if (subcompose == l0.k.a) {
            val reusePolicy = d5.b_2()
            reusePolicy.e = contentFactory
            // Each remembered reuse policy gets its own empty LinkedHashMap.
            reusePolicy.o = LinkedHashMap<Any?, Any?>()
            subcompose = p1.x0_2(reusePolicy)
            composer.d0(subcompose)
        }
        composer.r(false)
        val subcomposeState = subcompose as p1.x0_2
        composer.R(-1523807258)
        // Prefetching is wired up only when items is non-null; otherwise this group stays empty.
        if (prefetchState != null) {
            l1_2.d(prefetchState, contentFactory, subcomposeState, composer, 576)
        }
        composer.r(false)
        val modifier = urlState as x0.l_2
        val measurePolicy = viewModel as Function2<Any?, Any?, Any?>
        composer.R(511388516)
        // Both composer.f calls are evaluated, because or does not short-circuit; the measure
        // lambda is rebuilt if either call returns true or nothing is stored yet.
        val changed = composer.f(contentFactory) or composer.f(measurePolicy)
        var measure = composer.H()
        if (changed || measure == l0.k.a) {
            measure = MeasurePolicyLambda(contentFactory, measurePolicy, 1)
            composer.d0(measure)
        }
        composer.r(false)
        p1.u0_2.b(subcomposeState, modifier, measure as Function2<Any?, Any?, Any?>, composer, 8)
    }

    /**
     * If the cursor condition fails, the result is x0.i_2.a rather than the modifier that was
     * passed in.
     */
    private fun cursorModifier(modifier: x0.l_2, composer: l0.o_2): x0.l_2 {
        val state = urlState as r1_2
        val brush = items as d1.m0_2
        val value = viewModel as f2.t_2
        var result: x0.l_2 = x0.i_2.a
        val selection = value.b
        composer.R(1634330012)
        composer.R(-492369756)
        // The alpha animatable is created once at 1.0F and is shared by the l0.f0_2.b call and the
        // draw lambda.
        var alpha = composer.H()
        if (alpha == l0.k.a) {
            alpha = t.d_2.a(1.0F)
            composer.d0(alpha)
        }
        composer.r(false)
        val cursorAlpha = alpha as t.c_2
        val brushSpecified = brush.a != d1.t_2.i
        // The cursor is drawn only while focused, with a collapsed selection and a specified brush
        if (state.b() && z1.w.b(selection) && brushSpecified) {
            l0.f0_2.b(value.a, z1.w(selection), e0.z0_2(cursorAlpha, null, 1), composer)
            // callbacks is cast to an offset mapping only inside this branch, so it is read only
            // while the cursor is shown.
            val offsetMapping = callbacks as f2.o_2
            result = androidx.compose.ui.draw.a_2.c(modifier, e0.a1_2(cursorAlpha, offsetMapping, value, state, brush))
        }
        composer.r(false)
        return result
    }

    /**
     * p3 is used only by kind 2, as the changed bitmask; kind 1 returns the built modifier instead
     * of Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 -> {
                lazyLayoutContent(p1 as u0.c_2, p2 as l0.o_2)
                Unit
            }
            1 -> cursorModifier(p1 as x0.l_2, p2 as l0.o_2)
            else -> {
                urlListItem(p1 as z.b_2, p2 as l0.o_2, (p3 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Has three outcomes: the open dialog (text field and buttons), an add button while fewer than
     * five URLs exist, or a centered limit message.
     */
    private fun urlListItem(scope: z.b_2, composer: l0.o_2, changed: Int) {
        val dialogVisible = callbacks as l0.v0_2<*>
        val modifier = x0.i_2.a
        // Composition is skipped when the masked bits equal 16 and composer.z() is true; for
        // example changed 0x10 gives 0x10 & 0x51 = 16, while 0x11 gives 0x11 and composes.
        if ((changed and 0x51) == 16 && composer.z()) {
            composer.M()
        } else if (dialogVisible.value as Boolean) {
            composer.R(1062606036)
            // The same 12 spacing is used for both the column and the row arrangement.
            val spacing = 12f
            val columnArrangement = y.e_2(spacing)
            val urlText = urlState as l0.v0_2<*>
            val model = viewModel as app.sync.PlayerViewModel
            // The column and then the row are emitted by the same sequence: policy, hash, locals,
            // node creation or reuse depending on composer.O, then content; the hash is written
            // only when composer.O is set or the stored value differs.
            composer.R(-483455358)
            val columnPolicy = y.o_2.a(columnArrangement, x0.a_2.v, composer)
            composer.R(-1323940314)
            val columnHash = composer.P
            val columnLocals: g1_2 = composer.n()
            val nodeFactory = r1.f_2.b
            val columnContent = p1.u0_2.g(modifier)
            composer.U()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = r1.f_2.e
            l0.p_2.I(columnPolicy, composer, setMeasurePolicy)
            val setLocals = r1.f_2.d
            l0.p_2.I(columnLocals, composer, setLocals)
            val setHash = r1.f_2.f
            if (composer.O || composer.H() != columnHash) {
                g0.i_2.r(columnHash, composer, columnHash, setHash)
            }
            g0.i_2.v(composer, columnContent, composer, 0, 2058660585)
            val text = urlText.value as String
            val white = d1.t_2.d
            // Passes white for the first two color slots, a fixed ARGB value for the third, and
            // white at 30% alpha for the fourth.
            val colors: a2_2 = j0.s0_2.c(white, white, d1.f0_2.b(4279858898L), d1.t_2.b(white, 0.3F), composer)
            val fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
            composer.R(303272896)
            var valueChange = composer.H()
            if (valueChange == l0.k.a) {
                // The setter is remembered once and writes typed text into urlText.
                valueChange = StateSetter(urlText, 6)
                composer.d0(valueChange)
            }
            val onValueChange = valueChange as Function1<String, Unit>
            composer.r(false)
            j0.z0_2.a(
                text, onValueChange, fieldModifier, false, null, app.ui.playlist.DialogTextsContent.epgUrlLabel, null, null, null, null, null, null,
                false, 0, 0, null, null, colors, composer, 1573296, 0, 4194232
            )
            val rowArrangement = y.e_2(spacing)
            val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
            composer.R(693286680)
            val rowPolicy = y.c0_2.a(rowArrangement, x0.a_2.t, composer)
            composer.R(-1323940314)
            val rowHash = composer.P
            val rowLocals: g1_2 = composer.n()
            val rowContent = p1.u0_2.g(rowModifier)
            composer.U()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            l0.p_2.I(rowPolicy, composer, setMeasurePolicy)
            l0.p_2.I(rowLocals, composer, setLocals)
            if (composer.O || composer.H() != rowHash) {
                g0.i_2.r(rowHash, composer, rowHash, setHash)
            }
            g0.i_2.v(composer, rowContent, composer, 0, 2058660585)
            val cancelColor = d1.f0_2.b(4281089616L)
            val cancelModifier = y.d0_2.a()
            composer.R(-311956212)
            var cancelClick = composer.H()
            if (cancelClick == l0.k.a) {
                // The cancel action is built once from dialogVisible and urlText.
                cancelClick = a0.r_2(dialogVisible, urlText, 28)
                composer.d0(cancelClick)
            }
            val onCancel = cancelClick as Function0<Unit>
            composer.r(false)
            AppUtils.ChipButton("H\u1ee7y", cancelColor, white, cancelModifier, false, onCancel, composer, 197046, 16)
            val addColor = d1.f0_2.b(4279858898L)
            // Add is enabled only for non-blank text; for example "   " gives canAdd false.
            val canAdd = !(urlText.value as String).isBlank()
            val addModifier = y.d0_2.a()
            composer.R(-311955609)
            val modelChanged = composer.f(model)
            var addClick = composer.H()
            // The add action is rebuilt when composer.f(model) returns true, so it captures the
            // current view model together with urlText and dialogVisible.
            if (modelChanged || addClick == l0.k.a) {
                addClick = app.ui.playlist.EpgUrlAddAction(model, urlText, dialogVisible, 6)
                composer.d0(addClick)
            }
            val onAdd = addClick as Function0<Unit>
            composer.r(false)
            AppUtils.ChipButton("Th\u00eam", addColor, white, addModifier, canAdd, onAdd, composer, 438, 0)
            x8.e_2.a(composer, false, true, false, false)
            x8.e_2.a(composer, false, true, false, false)
            composer.r(false)
        } else {
            composer.R(1062608386)
            // At most five URLs can be added
            if ((items as List<*>).size < 5) {
                // For example, a list of size 4 shows this button and a list of size 5 shows the
                // limit text instead.
                composer.R(1062608438)
                val buttonColor = d1.f0_2.b(4279858898L)
                val textColor = d1.t_2.d
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                composer.R(1062608754)
                var showClick = composer.H()
                if (showClick == l0.k.a) {
                    // The click lambda is built once from dialogVisible alone.
                    showClick = a0.q_2(dialogVisible, 6)
                    composer.d0(showClick)
                }
                val onShow = showClick as Function0<Unit>
                composer.r(false)
                AppUtils.ChipButton("+ Th\u00eam EPG URL m\u1edbi", buttonColor, textColor, buttonModifier, false, onShow, composer, 200118, 16)
                composer.r(false)
            } else {
                composer.R(1062608868)
                val boxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                val alignment: x0.d_2 = x0.a_2.q
                composer.R(733328855)
                val boxPolicy = y.l_2.c(alignment, false, composer)
                composer.R(-1323940314)
                val boxHash = composer.P
                val boxLocals: g1_2 = composer.n()
                val nodeFactory = r1.f_2.b
                val boxContent = p1.u0_2.g(boxModifier)
                composer.U()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.g0()
                }
                l0.p_2.I(boxPolicy, composer, r1.f_2.e)
                l0.p_2.I(boxLocals, composer, r1.f_2.d)
                val setHash = r1.f_2.f
                if (composer.O || composer.H() != boxHash) {
                    g0.i_2.r(boxHash, composer, boxHash, setHash)
                }
                g0.i_2.v(composer, boxContent, composer, 0, 2058660585)
                // The message is drawn in white at 40% alpha, with a size from a7.h_2.z(14).
                m2_2.b(
                    "\u0110\u00e3 \u0111\u1ea1t gi\u1edbi h\u1ea1n 5 URL", null,
                    d1.t_2.b(d1.t_2.d, 0.4F), a7.h_2.z(14), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3462, 0, 131058
                )
                x8.e_2.a(composer, false, true, false, false)
                composer.r(false)
            }
            composer.r(false)
        }
    }
}
