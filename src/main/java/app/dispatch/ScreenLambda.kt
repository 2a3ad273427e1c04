/*
 * Bundles many two-argument callbacks into one class: selector picks a branch in invoke, and
 * first, second and third hold the captured values that each branch casts as it needs. Branch 0
 * computes grid column sizes and positions, branch 3 emits a padded container around content, and
 * most other branches pass the captures, p1 and a flags value on to another function. The
 * constructors fix the selector.
 */
package app.dispatch

import com.google.android.gms.internal.measurement.i4_2
import com.calveren.mp.data.model.ChannelWithEpg
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel
import j0.z0_2
import kotlin.jvm.internal.Lambda
import p1.u0_2
import p1.x0_2
import s1.d1_2
import u.i1_2

// The arity argument is ignored; every instance takes two parameters.
class ScreenLambda(
    arity: Int,
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Same as the primary constructor, with arity fixed at 2 and selector as the last parameter.
     */
    constructor(first: Any?, second: Any?, third: Any?, selector: Int) : this(
        2,
        selector,
        first,
        second,
        third,
    )

    /**
     * Selects branch 3 and reorders the captures so padding becomes first and color becomes
     * second, matching that branch's casts.
     */
    constructor(color: l0.v0_2<*>, padding: y.y_2, content: t0.b_2) : this(2, 3, padding, color, content)

    /**
     * Selects branch 4; flags is not stored, and branch 4 passes l0.p_2.J(49) instead.
     */
    constructor(factory: i1_2, modifier: x0.l_2, update: Function1<Any?, Any?>, flags: Int) : this(
        2,
        4,
        factory,
        modifier,
        update,
    )

    /**
     * Branch 0 casts p1 and p2 to l2.b_2 and l2.a_2; every other branch casts p1 to l0.o_2, and
     * only branches 3 and 7 read p2, as an Int of changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = Unit
        when (selector) {
            0 -> {
                val measurePolicy = (p1 as l2.b_2)
                val normalizedPlaylistName = (p2 as l2.a_2).a
                val itemsPerRow = (first as y.y_2)
                // An unbounded width arrives as Int.MAX_VALUE and is rejected here, before it
                // could be split into columns.
                if (l2.a_2.h(normalizedPlaylistName) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("""LazyVerticalGrid's width should be bound by parent.""")
                }
                val layoutDir = l2.l_2.Ltr
                val startPadding = androidx.compose.foundation.layout.b_2.d(itemsPerRow, layoutDir)
                val horizontalPadding = androidx.compose.foundation.layout.b_2.c(itemsPerRow, layoutDir) + startPadding
                // Usable width is that bound minus both paddings from itemsPerRow, converted
                // through measurePolicy.Z with the direction fixed to Ltr.
                val columnWidth = l2.a_2.h(normalizedPlaylistName) - measurePolicy.Z(horizontalPadding)
                val spacing = (second as a0.a_2)
                val arrangement = (third as y.d_2)
                val spacingPx = measurePolicy.Z(arrangement.a())
                val cellWidth = spacing.a
                // As many columns as fit, at least one; leftover pixels go to the first columns.
                val slots = Math.max((columnWidth + spacingPx) / (measurePolicy.Z(cellWidth) + spacingPx), 1)
                // Example: with columnWidth 1000, spacingPx 10 and a 100 px cell, slots is
                // 1010/110 = 9, totalSpacing is 80, itemSize is 920/9 = 102 and remainder is 2, so
                // the widths are 103, 103 and seven of 102, which sum to 920.
                val totalSpacing = spacingPx * (slots - 1)
                val itemSize = (columnWidth - totalSpacing) / slots
                val remainder = (columnWidth - totalSpacing) % slots
                val widths = List(slots) { index ->
                    if (index < remainder) itemSize + 1 else itemSize
                }
                val sizes = widths.toIntArray()
                val positions = IntArray(sizes.size)
                // positions starts zeroed, is handed to arrangement.b with the sizes, the width
                // and Ltr, and is then returned beside sizes.
                arrangement.b(measurePolicy, columnWidth, sizes, layoutDir, positions)
                return i4_2(sizes, positions, 1)
            }
            1 -> {
                // Branches 1, 2, 4, 5, 6, 8, 9, 10 and the default forward the three captures and
                // p1 with a constant passed through l0.p_2.J.
                e8.l1_2.d(first as b9.c_2, second as b0.x_2, third as x0_2, p1 as l0.o_2, l0.p_2.J(577))
                return value
            }
            2 -> {
                e0.p0_2.d(first as x0.l_2, second as g0.j0_2, third as t0.b_2, p1 as l0.o_2, l0.p_2.J(449))
                return value
            }
            3 -> {
                val composer = p1 as l0.o_2
                val changed = (p2 as Number).toInt()
                val zero = 0
                // When the low two bits of changed equal 2 and composer.z() is true, only
                // composer.M() runs and no container is emitted.
                if ((changed and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // Box-style container: padded, clipped to the given color, hosting the content.
                    val containerModifier = androidx.compose.ui.layout.a_2.c(x0.i_2.a, "Container")
                    // second must hold a c1.f_2 as its value; that value's field a is combined
                    // with the padding in first through s.r_2.
                    val composerCommands = ((second as l0.v0_2<*>).value as c1.f_2).a
                    val viewModel = first as y.y_2
                    val brushForElevation = z0_2.a
                    val relayoutContainer = androidx.compose.ui.draw.a_2.c(containerModifier, s.r_2(composerCommands, viewModel))
                    val content = third as t0.b_2
                    // Keep the composer calls from here through the four closing r calls in this
                    // order.
                    composer.R(733328855)
                    val measurePolicy = y.l_2.c(x0.a_2.e, true, composer)
                    composer.R(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = r1.f_2.b
                    val skippableUpdate = u0_2.g(relayoutContainer)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    l0.p_2.I(measurePolicy, composer, r1.f_2.e)
                    l0.p_2.I(localMap, composer, r1.f_2.d)
                    val setCompositeKeyHash = r1.f_2.f
                    // The key hash is written when composer.O is set or composer.H() no longer
                    // matches it.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        g0.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    g0.i_2.v(composer, skippableUpdate, composer, zero, 2058660585)
                    content.invoke(composer, zero)
                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.r(false)
                }
                return value
            }
            4 -> {
                o2.j_2.a(first as i1_2, second as x0.l_2, third as Function1<Any?, Any?>, p1 as l0.o_2, l0.p_2.J(49))
                return value
            }
            5 -> {
                u0_2.b(first as x0_2, second as x0.l_2, third as Function2<*, *, *>, p1 as l0.o_2, l0.p_2.J(9))
                return value
            }
            6 -> {
                k1.c_2.d(first as PlaylistEntity, second as List<*>, third as Function0<Any?>, p1 as l0.o_2, l0.p_2.J(65))
                return value
            }
            7 -> {
                val composer = p1 as l0.o_2
                // Unlike branch 3, this skip test masks changed with 0xb, so bit 3 is checked as
                // well as the low two bits.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    // A literal 72 is passed here, where branch 8 passes l0.p_2.J(73).
                    d1_2.a(first as s1.t_2, second as s1.u0_2, third as Function2<*, *, *>, composer, 72)
                }
                return value
            }
            8 -> {
                d1_2.a(first as r1.z0_2, second as s1.u0_2, third as Function2<*, *, *>, p1 as l0.o_2, l0.p_2.J(73))
                return value
            }
            9 -> {
                u4.w.a(first as TvChannel, second as ChannelWithEpg, third as x0.l_2, p1 as l0.o_2, l0.p_2.J(73))
                return value
            }
            10 -> {
                va.a_2.d(first as TvChannel, second as x0.l_2, third as app.ui.playlist.EpgUrlAddAction, p1 as l0.o_2, l0.p_2.J(9))
                return value
            }
            else -> {
                // This branch handles selector 11 and any other value not listed above, casting
                // first to app.sync.PlayerViewModel.
                a.a_2.g(first as app.sync.PlayerViewModel, second as () -> Unit, third as x0.l_2, p1 as l0.o_2, l0.p_2.J(393))
                return value
            }
        }
    }
}
