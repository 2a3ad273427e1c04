/*
 * Draws one of three playlist header pieces, chosen by kind: 0 shows the M3U list count, 1 adds a
 * 10-unit spacer before the EPG source count, and any other value shows EPG info for one channel.
 * sourceList is read as a List for kinds 0 and 1 but as a nullable ChannelWithEpg otherwise, so
 * the state passed in must match kind.
 */
package app.ui.playlist

import app.shared.LayoutUtils
import app.ui.epg.EpgViews
import com.calveren.mp.data.model.ChannelWithEpg
import j0.m2_2
import l0.i2_2

class ListHeaderItem(val sourceList: i2_2<*>, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(item: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                val composer = composer as l0.o_2
                val changed = (changed as Number).toInt()
                if (changed and 0x51 xor 0x10 == 0 && composer.z()) {
                    composer.M()
                } else {

                val list = sourceList.value as List<*>
                // The count is the list size over a fixed 5, so three entries give List M3U (3/5).
                val channelStr = "List M3U (${list.size}/5)"
                m2_2.b(
                    channelStr, null, d1.t_2.d,  a7.h_2.z(28),
                    null, 0, null, 0,  0,  false,  0,  0,
                    null, composer, 3456,  0, 131058
                )
                }
            }

            1 -> {
                val composer = composer as l0.o_2
                val changed = (changed as Number).toInt()
                // This test is the negation of the skip test used for kind 0, so the two branches
                // appear in swapped order but choose the same way.
                if ((changed and 0x51) xor 16 != 0 || !composer.z()) {
                    LayoutUtils.spacer(composer, androidx.compose.foundation.layout.c_2.d(
                        x0.i_2.a, 10F))
                    val epgList = sourceList.value as List<*>
                    val epgStr = "Nguồn EPG (${epgList.size}/5)"
                     m2_2.b(
                        epgStr, null, d1.t_2.d, a7.h_2.z(28) , null, 0, null, 0,
                         0,  false,  0,  0, null, composer, 3456,  0, 131058
                    )
                } else {
                    composer.M()
                }
            }

            else -> {
                val composer = composer as l0.o_2
                // A null value draws nothing for this kind.
                val channelEpg = sourceList.value as ChannelWithEpg?
                if (channelEpg != null) {
                    EpgViews.ChannelEpgInfo(channelEpg, androidx.compose.foundation.layout.c_2.c, composer, 56)
                }
            }
        }
    }
}
