/*
 * Bundles many unrelated composable bodies and callbacks behind one two-argument function, picking
 * the body by kind and casting the captured firstArg and secondArg to whatever that body needs.
 * Most kinds treat the arguments as a composer and a changed-flags integer; kind 1 takes a scope
 * and an l2.a_2 value, and kinds 10, 11 and 12 take numbers or pointer data. Some composer
 * branches first test the flags and may skip, while others forward straight to another composable
 * with fixed flags. Kinds 3 and 7 and ContentLambda share the same node-emitting sequence of
 * composer calls.
 */
package app.compose

import android.app.Activity
import android.content.Context
import com.calveren.mp.data.model.ChannelWithEpg
import j0.m2_2
import j0.n2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.i2_2
import l0.s1_2
import u.k1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Nothing ties kind to the captured values, so a wrong pairing only fails with a
 * ClassCastException when invoke runs.
 */
class ComposeBranchLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Int
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * The extra Int is dropped, so this builds the same object as the three-argument constructor.
     */
    constructor(firstArg: Any?, secondArg: Any?, unusedArgument: Int, kind: Int) : this(firstArg, secondArg, kind)

    /**
     * Returns Unit for every kind except 1, which returns the p1.j0_2 from secondArg, and 10,
     * which returns true.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg1 as l0.o_2
                val changed = (arg2 as Number).toInt()
                val factory = firstArg as ComposableCache
                val cached = secondArg as w
                // Skips via composer.M() only when the masked flags equal 2 and composer.z()
                // agrees; for example changed 2 gives 2 and 0xb = 2, while changed 3 gives 3, so
                // the body runs.
                if ((changed and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val content = factory.contentProvider.invoke() as z_2
                    var index = cached.c
                    val key = cached.a
                    // The stored index is stale when it is out of range or points at another key
                    if (index >= content.b() || !content.c(index).equals(key)) {
                        // A failed lookup leaves cached.c holding the old index; only the local
                        // index becomes -1, so present is false for this pass.
                        index = content.a(key)
                        if (index != -1) {
                            cached.c = index
                        }
                    }
                    val present = index != -1
                    // present is handed to T and g before either branch, and u runs after both, so
                    // the absent and present paths share one bracket.
                    composer.T(present)
                    val presenceChanged = composer.g(present)
                    if (present) {
                        // Renders the item at the resolved index, passing stateHolder and the
                        // entry's key.
                        a.a_2.q(content, factory.stateHolder, index, cached.a, composer, 0)
                    } else {
                        composer.o(presenceChanged)
                    }
                    composer.u()
                    // Runs on every non-skipped pass, whether or not the key was found, with the
                    // key and a k0_2 wrapping this entry.
                    l0.f0_2.a(key, a0.k0_2(1, cached), composer)
                }
                return Unit
            }

            1 -> {
                val scope = arg1 as p1.y0_2
                val constraints = (arg2 as l2.a_2).a
                val factory = firstArg as ComposableCache
                // The measure function in secondArg receives a LazyItemsProvider built from the
                // cache and scope instead of the raw scope, plus a fresh l2.a_2 around the same
                // constraints.
                val measureScope = LazyItemsProvider(factory, scope)
                return (secondArg as Function2<Any?, Any?, Any?>).invoke(measureScope, l2.a_2(constraints)) as p1.j0_2
            }

            2 -> {
                val composer = arg1 as l0.o_2
                val changed = (arg2 as Number).toInt()
                val holder = firstArg as x0_2
                if ((changed and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    composer.R(15454635)
                    // Gets a u0.h_2 from a.a_2.h0 with an empty input array, then refreshes its c
                    // from composer.k(u0.m_2.a) on each non-skipped pass.
                    val registry = a.a_2.h0(arrayOfNulls<Any>(0), u0.h_2.d, u0.i_2.o, composer, 4) as u0.h_2
                    registry.c = composer.k(u0.m_2.a) as u0.k
                    composer.r(false)
                    // Stored into holder.b before secondArg is invoked, so the content called with
                    // holder can reach this registry.
                    holder.b.setValue(registry)
                    (secondArg as t0.b_2).invoke(holder, composer, 8)
                }
                return Unit
            }

            3 -> {
                val composer = arg1 as l0.o_2
                // Here the mask is 3, so only the lowest two bits count: changed 14 gives 2 and
                // may skip, where mask 0xb would give 10 and run the body.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // firstArg supplies the y.y_2 that b_2.f applies on top of the c_2.a modifier.
                    val modifier = androidx.compose.foundation.layout.b_2.f(
                        androidx.compose.foundation.layout.c_2.a(x0.i_2.a, j0.n_2.c, j0.n_2.d),
                        firstArg as y.y_2
                    )
                    val arrangement = y.h_2.d
                    val alignment = x0.a_2.u
                    val rowContent = secondArg as Function3<Any?, Any?, Any?, Any?>
                    composer.R(693286680)
                    val measurePolicy = y.c0_2.a(arrangement, alignment, composer)
                    composer.R(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = r1.f_2.b
                    val skippableUpdate = p1.u0_2.g(modifier)
                    composer.U()
                    // composer.O selects between creating a node through nodeFactory and calling
                    // g0 on the existing one; the hash is written when inserting or when
                    // composer.H() differs from it.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    l0.p_2.I(measurePolicy, composer, r1.f_2.e)
                    l0.p_2.I(localMap, composer, r1.f_2.d)
                    val setCompositeKeyHash = r1.f_2.f
                    if (composer.O || composer.H() != compositeKeyHash) {
                        g0.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    g0.i_2.s(0, skippableUpdate, s1_2(composer), composer, 2058660585)
                    // The row content from secondArg runs between the node setup and the closing
                    // calls, receiving y.d0_2.a as its scope.
                    rowContent.invoke(y.d0_2.a, composer, 6)
                    // These four closing calls pair with the R, U and s calls above; dropping or
                    // reordering one leaves the composer's groups unbalanced.
                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.r(false)
                }
                return Unit
            }

            4 -> {
                val composer = arg1 as l0.o_2
                if (((arg2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Passes only the j field of the captured n2, not the n2 itself.
                    m2_2.a((firstArg as n2).j, secondArg as t0.b_2, composer, 0)
                }
                return Unit
            }

            5 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                // Kinds 5, 8, 9, 13 and 15 never skip: they read and drop the flags and forward
                // with fixed l0.p_2.J values.
                m2_2.a(firstArg as z1.x_2, secondArg as t0.b_2, composer, l0.p_2.J(1))
                return Unit
            }

            6 -> {
                val composer = arg1 as l0.o_2
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Reads the current value of the f state on every pass, so the content is
                    // invoked only while it holds true.
                    val visible = (firstArg as p1.w).f.getValue() as Boolean
                    val content = secondArg as Function2<Any?, Any?, Any?>
                    composer.T(visible)
                    val visibilityChanged = composer.g(visible)
                    if (visible) {
                        content.invoke(composer, 0)
                    } else {
                        composer.o(visibilityChanged)
                    }
                    composer.u()
                }
                return Unit
            }

            7 -> {
                val composer = arg1 as l0.o_2
                val changed = (arg2 as Number).toInt()
                val popupLayout = firstArg as p2.s_2
                if ((changed and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val baseModifier = x1.j_2.a(x0.i_2.a, false, p2.c_2.r)
                    val layoutCallback = p2.h_2(popupLayout, 1)
                    // Fully transparent until the position can be calculated
                    val modifier = d5.d_2.e(
                        baseModifier.d(p1.m0_2(layoutCallback)),
                        if (popupLayout.getCanCalculatePosition()) 1.0f else 0.0f
                    )
                    val contentState = secondArg as l0.v0_2<*>
                    // Wraps p2.d_2 over the content state in a t0.g_2.b block built with this
                    // composer, which the emitted node then invokes with flags 6.
                    val content = t0.g_2.b(composer, 606497925, p2.d_2(contentState, 2))
                    composer.R(1406149896)
                    val measurePolicy = p2.f_2.c
                    composer.R(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = r1.f_2.b
                    val skippableUpdate = p1.u0_2.g(modifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    l0.p_2.I(measurePolicy, composer, r1.f_2.e)
                    l0.p_2.I(localMap, composer, r1.f_2.d)
                    val setCompositeKeyHash = r1.f_2.f
                    if (composer.O || composer.H() != compositeKeyHash) {
                        g0.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    g0.i_2.s(0, skippableUpdate, s1_2(composer), composer, 2058660585)
                    content.invoke(composer, 6)
                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.r(false)
                }
                return Unit
            }

            8 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                s1.q0_2.a(firstArg as s1.t_2, secondArg as Function2<Any?, Any?, Any?>, composer, l0.p_2.J(9))
                return Unit
            }

            9 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                s4.a_2.B(firstArg as x0.l_2, secondArg as Function1<Any?, Any?>, composer, l0.p_2.J(1))
                return Unit
            }

            10 -> {
                // Kind 10 passes secondValue before firstValue to u.g1_2, launches it on the
                // captured scope without waiting, and returns true at once.
                val firstValue = (arg1 as Number).toFloat()
                val secondValue = (arg2 as Number).toFloat()
                val scope = firstArg as CoroutineScope
                val state = secondArg as k1_2
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = u.g1_2(state, secondValue, firstValue, null) as suspend CoroutineScope.() -> Unit)
                return true
            }

            11 -> {
                val change = arg1 as m1.q_2
                val position = (arg2 as c1.c_2).a_3
                // Calls n1.c_2.a with the change before change.a(), then keeps the c1.c_2 position
                // in the LongRef for the caller to read.
                n1.c_2.a(firstArg as n1.b_2, change)
                change.a()
                (secondArg as Ref.LongRef).element = position
                return Unit
            }

            12 -> {
                val target = (arg1 as Number).toFloat()
                (arg2 as Number).toFloat()
                val current = firstArg as Ref.FloatRef
                val previous = current.element
                // The state's a maps the distance from the last value, and the result is added
                // back to it: previous 10 and target 25 pass 15 to a, and a result of 12 stores
                // 22.
                current.element = (secondArg as v.u0_2).a(target - previous) + previous
                return Unit
            }

            13 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                app.ui.epg.EpgViews.ChannelEpgInfo(firstArg as ChannelWithEpg, secondArg as x0.l_2, composer, l0.p_2.J(57))
                return Unit
            }

            14 -> {
                val composer = arg1 as l0.o_2
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // The navigator in firstArg is handed over together with va.a_2.f applied to
                    // the i2_2 in secondArg.
                    va.a_2.h(va.a_2.f(secondArg as i2_2<*>), firstArg as app.navigation.Navigator, composer, 0)
                }
                return Unit
            }

            15 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                a.a_2.i(firstArg as String, secondArg as app.sync.PlayerViewModel, composer, l0.p_2.J(1))
                return Unit
            }

            16 -> {
                val composer = arg1 as l0.o_2
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val activity = firstArg as Activity
                    val state = secondArg as l0.v0_2<*>
                    // The dismiss callback wraps the activity and the state with 2 as its last
                    // argument, and the button content is ExitDialogButtonContent.exitButton.
                    j0.b0_2.g(
                        app.ui.playlist.DismissCallback(activity, state, 2), null, false, null, null, null, null, app.ui.remote.ExitDialogButtonContent.exitButton, composer,
                        805306368
                    )
                }
                return Unit
            }

            else -> {
                val composer = arg1 as l0.o_2
                if (((arg2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val context = firstArg as Context
                    val state = secondArg as l0.v0_2<Boolean>
                    val onClick = app.ui.remote.SmartTubeLauncher(0, context, state)
                    val padding = j0.n_2.a
                    val containerColor = d1.f0_2.b(4294901760L)
                    composer.R(-339300779)
                    val unspecified = d1.t_2.i
                    val theme = composer.k(j0.z_2.a) as j0.x_2
                    var colors = theme.K
                    // Default colors are built once and cached on the theme
                    if (colors == null) {
                        val dimension = k0.g_2.a
                        val firstColor = j0.z_2.c(theme, 26)
                        val secondColor = j0.z_2.c(theme, k0.g_2.h)
                        val thirdColor = d1.t_2.b(j0.z_2.c(theme, k0.g_2.c), 0.12f)
                        val fourthColor = d1.t_2.b(j0.z_2.c(theme, k0.g_2.e), 0.38f)
                        colors = j0.m_2(firstColor, secondColor, thirdColor, fourthColor)
                        theme.K = colors
                    }
                    // The fixed container color wins unless it equals the unspecified value, in
                    // which case the theme default colors.a is used.
                    val resolvedFirst = if (containerColor == unspecified) colors.a else containerColor
                    val resolvedSecond = if (unspecified != unspecified) unspecified else colors.b
                    val resolvedThird = if (unspecified != unspecified) unspecified else colors.c
                    val resolvedFourth = if (unspecified == unspecified) colors.d else unspecified
                    val buttonColors = j0.m_2(resolvedFirst, resolvedSecond, resolvedThird, resolvedFourth)
                    composer.r(false)
                    // Passes the resolved colors and ExitDialogButtonContent.openButton as
                    // content; the other parameters are left null or false.
                    j0.b0_2.a(
                        onClick, null, false, null, buttonColors, null, null, null, app.ui.remote.ExitDialogButtonContent.openButton, composer,
                        805306368, 494
                    )
                }
                return Unit
            }
        }
    }
}
