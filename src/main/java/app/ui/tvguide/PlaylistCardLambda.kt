/*
 * Emits the card body as a box that holds the image, a gradient layer and a bottom-aligned column
 * with two text lines. The box and the column are each built by the same steps: a measure policy,
 * then a hash and locals read from the composer, then o.m(nodeConstructor) or o.g0(), and finally
 * the r1.f_2 setters. The column reuses the constructor and setters assigned in the box section,
 * so they must stay declared before it.
 */
package app.ui.tvguide

import app.ui.channels.ChannelGrids
import app.ui.channels.ChannelLists
import com.calveren.mp.data.model.PlaylistEntity
import d1.f0_2
import j0.m2_2
import j5.t_2
import kotlin.jvm.internal.Lambda
import l0.o_2
import p1.u0_2

/**
 * Card content for a playlist: cover image, dark gradient overlay, and the
 * playlist name with its channel count aligned at the bottom.
 */
class PlaylistCardLambda(val playlist: PlaylistEntity, val logo: Any?, val channelCount: Int) : Lambda<Unit>(3), Function3<y.p_2, o_2, Int, Unit> {
    override fun invoke(scope: y.p_2, o: o_2, intValue: Int) {
        // Skips only when intValue masked by 0x51 is exactly 16 and o.z() is true. An intValue of
        // 0 or 17 masks to 0 or 17, so the card is drawn.
        if ((intValue and 0x51) == 16 && o.z()) {
            o.M()
        } else {
            val fill = androidx.compose.foundation.layout.c_2.c
            val boxAlignment = x0.a_2.q
            o.R(733328855)
            val boxPolicy = y.l_2.c(boxAlignment, false, o)
            o.R(-1323940314)
            val boxHash = o.P
            val boxLocals = o.n()
            val nodeConstructor = r1.f_2.b
            val boxContent = u0_2.g(fill)
            o.U()
            // o.O chooses between o.m(nodeConstructor) and o.g0(), and the column section repeats
            // the same choice.
            if (o.O) {
                o.m(nodeConstructor)
            } else {
                o.g0()
            }
            val setMeasurePolicy = r1.f_2.e
            l0.p_2.I(boxPolicy, o, setMeasurePolicy)
            val setLocals = r1.f_2.d
            l0.p_2.I(boxLocals, o, setLocals)
            val setHash = r1.f_2.f
            // The hash setter runs when o.O is set or o.H() differs from boxHash.
            if (o.O || o.H() != boxHash) {
                g0.i_2.r(boxHash, o, boxHash, setHash)
            }
            g0.i_2.v(o, boxContent, o, 0, 2058660585)
            val entity = playlist
            val name = entity.name
            // The image gets the playlist name with the logo and uses the same fill modifier as
            // the box.
            t_2.b(logo, name, fill, p1.j_2.a, o, 1573256, 4024)
            val gradient = listOf(d1.t_2(d1.t_2.h), d1.t_2(f0_2.b(3422552064L)))
            // The gradient is emitted after the image and before the column, so the three keep
            // that order inside the box.
            y.l_2.a(androidx.compose.foundation.a_2.a(fill, y7.b_2.h(14, gradient)), o, 6)
            val columnAlignment = x0.a_2.w
            val bottomAlignment = x0.a_2.s
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val base = x0.i_2.a
            // The column is aligned with bottomAlignment inside the box and gets 12f as the last
            // of the four float arguments.
            val columnModifier = androidx.compose.foundation.layout.b_2.k(boxScope.a(base, bottomAlignment), 0.0f, 0.0f, 0.0f, 12f, 7)
            o.R(-483455358)
            val columnPolicy = y.o_2.a(y.h_2.c, columnAlignment, o)
            o.R(-1323940314)
            val columnHash = o.P
            val columnLocals = o.n()
            val columnContent = u0_2.g(columnModifier)
            o.U()
            if (o.O) {
                o.m(nodeConstructor)
            } else {
                o.g0()
            }
            l0.p_2.I(columnPolicy, o, setMeasurePolicy)
            l0.p_2.I(columnLocals, o, setLocals)
            if (o.O || o.H() != columnHash) {
                g0.i_2.r(columnHash, o, columnHash, setHash)
            }
            g0.i_2.v(o, columnContent, o, 0, 2058660585)
            val title = entity.name
            val titleSize = ChannelGrids.sp(16)
            val textColor = d1.t_2.d
            m2_2.b(title, null, textColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, o, 3456, 0, 131058)
            ChannelLists.spacer(o, androidx.compose.foundation.layout.c_2.d(base, 4f))
            // The playlist's channel count followed by a fixed suffix.
            val countText = "$channelCount k\u00eanh"
            val countSize = ChannelGrids.sp(13)
            // The count line uses textColor with 0.7f and size 13, against the title's 16.
            m2_2.b(countText, null, d1.t_2.b(textColor, 0.7f), countSize, null, 0L, null, 0L, 0, false, 0, 0, null, o, 3456, 0, 131058)
            // There is one trailing call for each layout block opened above, column first, then
            // box.
            x8.e_2.a(o, false, true, false, false)
            x8.e_2.a(o, false, true, false, false)
        }
    }
}
