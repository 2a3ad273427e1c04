/*
 * Draws one row of the channel list for a given index. It takes the channel from channels, decides
 * which focus requester, if any, the row's modifier carries, and passes the row number, a playing
 * flag and two click actions to ChannelScreens.ChannelItem. The index and id states are shared by
 * every row, so changing one can alter how all rows render.
 */
package app.ui.playlist

import app.deeplink.ChannelClickAction
import com.calveren.mp.data.model.TvChannel
import l0.d
import l0.i2_2
import l0.v0_2
import l0.z0_2
import b1.l_2
import x0.l_2 as ModifierType

class ChannelItem(
    val channels: List<TvChannel>,
    val currentChannel: TvChannel?,
    val focusRequester: l_2,
    val selectedFocusRequester: l_2,
    val selectedIdState: i2_2<*>,
    val selectedIndex: z0_2,

    val onClick: v0_2<*>,
    val onHold: v0_2<*>,
    val focusedIndex: z0_2,
    val playingIdState: v0_2<Any?>
) : Function4<z.b_2, Int, Any, Any, Unit> {

    override fun invoke(
        item: z.b_2,
        index: Int,
        composer: Any,
        changed: Any
    ) {
        val composer = composer as l0.o_2
        val changed = changed as Int
        var changed1 = changed
        // Each flag group is filled in only when the caller left it zero: the item group becomes 4
        // or 2 and the index group 32 or 16, depending on what composer.f and composer.d return.
        if (changed and 0xE == 0) {
            changed1 = changed or if (composer.f(item)) 4 else 2
        }
        if (changed and 0x70 == 0) {
            changed1 = changed1 or if (composer.d(index)) 32 else 16
        }
        // When the masked flags equal 0x92 and composer.z() returns true, composer.M() runs in
        // place of the whole row body.
        if (changed1 and 0x2DB xor 0x92 == 0 && composer.z()) {
            composer.M()
        } else {

        // 1. LOGIC DỮ LIỆU
        val channel = channels.get(index)
        // Row numbers start at one, so index 0 is shown as 1.
        val i = index + 1
        val isSelectedById = (selectedIdState.value == channel.id)
        val isFocusedByLogic = (index == selectedIndex.d())
        // isPlaying drives the isSelected highlight, while isSelectedById only picks the focus
        // requester; a row matching both the index and the id gets focusRequester only.
        val isPlaying = (currentChannel?.id == channel.id)

        // 2. TẠO MODIFIER
        val finalModifier: ModifierType = when {
            // Ưu tiên 1: Focus vật lý
            isFocusedByLogic -> androidx.compose.ui.focus.a_2.b(x0.i_2.a, focusRequester)
            // Ưu tiên 2: Kênh được chọn gần nhất
            isSelectedById -> androidx.compose.ui.focus.a_2.b(x0.i_2.a, selectedFocusRequester)
            // Ưu tiên 3: Các kênh khác
            else -> x0.i_2.a
        }

        val selectActionlambda = ChannelSelectAction(index, channel, focusedIndex, selectedIndex, playingIdState)

            val clickLambda =  ChannelClickAction(  channel,
                onClick,
                onHold,
                3)

            // 3. GỌI CHANNELITEM
            ChannelScreens.ChannelItem(
                channelNumber = i,
                channel = channel,

                isSelected = isPlaying,
                modifier = finalModifier,
                onClick = clickLambda,
                onDoubleClick = selectActionlambda,
                composer, 64
            )
        }
    }
}
