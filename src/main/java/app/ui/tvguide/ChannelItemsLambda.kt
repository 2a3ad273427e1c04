/*
 * Supplies per-index item content for lazy lists: invoke gets the item scope, an index into items,
 * a composer and flag bits, and tag picks how the element is read and drawn. Tags 0 and 1 draw
 * TvChannel or WatchNextChannel rows, tag 2 draws an EpgProgram row followed by a divider, and tag
 * 3 or any other value draws a ChannelCard. The three Any? fields are read as different types for
 * each tag, so the constructor used must match the branch that invoke will take.
 */
package app.ui.tvguide

import app.actions.ChannelClickAction
import app.actions.ChannelPlayAction
import app.callbacks.ItemCallback
import app.sync.PlayerViewModel
import app.ui.channels.ChannelItems
import app.ui.epg.ProgramRows
import app.ui.util.ComposeHelpers
import b1.l_2
import com.calveren.mp.data.model.EpgProgram
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.WatchNextChannel
import j0.b0_2
import java.io.Serializable
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Lambda
import l0.a1_2
import l0.d
import l0.i2_2
import l0.k
import l0.o_2

/**
 * Item content for the lazy channel, watch-next and programme lists; [tag] selects the variant.
 */
class ChannelItemsLambda : Lambda<Unit>, Function4<Any?, Int, o_2, Int, Unit> {
    /**
     * Values 0 to 2 come only from the second constructor. The first constructor fixes 3 and
     * stores the view model in selectedId, which the else branch reads back.
     */
    val tag: Int
    val items: List<*>
    /**
     * Holds an l_2 requester for tags 0, 1 and 3. For tag 2 it is an i2_2 state whose numeric
     * value is the index of the current programme.
     */
    val focusRequester: Any?
    val selectedId: Any?
    val onItemClick: Any?

    constructor(items: List<*>, focusRequester: l_2, viewModel: PlayerViewModel, onItemClick: ItemCallback) : super(4) {
        tag = 3
        this.items = items
        this.focusRequester = focusRequester
        selectedId = viewModel
        this.onItemClick = onItemClick
    }

    /**
     * For tag 2, selectedId must be the SimpleDateFormat passed to ProgramRow, and onItemClick
     * must be an a1_2 whose d() is compared with each programme's end. For tags 0 and 1 they are a
     * Long? id and an ItemCallback?.
     */
    constructor(items: List<*>, selectedId: Serializable?, focusRequester: Any?, onItemClick: Any?, tag: Int) : super(4) {
        this.tag = tag
        this.items = items
        this.selectedId = selectedId
        this.focusRequester = focusRequester
        this.onItemClick = onItemClick
    }

    override fun invoke(p1: Any?, index: Int, o: o_2, p3: Int) {
        when (tag) {
            0 -> {
                val scope = p1 as z.b_2
                var dirty = p3
                // When bits 0x0e of p3 are clear, 4 or 2 is ORed in from o.f(scope). Likewise, 32
                // or 16 comes from o.d(index) when bits 0x70 are clear. Bits already set in p3 are
                // kept.
                if ((p3 and 0xe) == 0) {
                    dirty = (if (o.f(scope)) 4 else 2) or p3
                }
                if ((p3 and 0x70) == 0) {
                    dirty = dirty or (if (o.d(index)) 32 else 16)
                }
                // Skipping needs exactly 146 (bits 2, 16 and 128) after masking with 0x2db, and
                // also needs o.z(). Bit 128 can only come from p3: with p3 = 0, dirty is 18, 20,
                // 34 or 36, which mask to 18, 16, 2 or 0, so the item is drawn.
                if ((dirty and 0x2db) == 146 && o.z()) {
                    o.M()
                } else {
                    val channel = items[index] as TvChannel
                    val name = channel.name
                    val logo = channel.logo
                    val id = channel.id
                    // A null selectedId selects nothing. A value that is not a Long makes this
                    // cast throw.
                    val selected = selectedId as Long?
                    val isSelected = selected != null && id == selected
                    var a: x0.l_2 = x0.i_2.a
                    // Only the first item gets the modifier built from the requester. A null
                    // requester leaves the base modifier as it is.
                    if (index == 0) {
                        val requester = focusRequester as l_2?
                        if (requester != null) {
                            a = androidx.compose.ui.focus.a_2.b(a, requester)
                        }
                    }
                    // A new ChannelClickAction with tag 18 is built on every pass here, while tag
                    // 1 remembers its action.
                    ChannelItems.ChannelItem(name, logo, a, isSelected, ChannelClickAction(onItemClick as ItemCallback?, channel, 18), o, 0)
                }
            }
            1 -> {
                val scope = p1 as z.b_2
                val onClick = onItemClick as ItemCallback?
                var dirty = p3
                if ((p3 and 0xe) == 0) {
                    dirty = (if (o.f(scope)) 4 else 2) or p3
                }
                if ((p3 and 0x70) == 0) {
                    dirty = dirty or (if (o.d(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && o.z()) {
                    o.M()
                } else {
                    val channel = items[index] as WatchNextChannel
                    val channelName = channel.channelName
                    val logoUrl = channel.logoUrl
                    val channelId = channel.channelId
                    val selected = selectedId as Long?
                    val isSelected = selected != null && channelId == selected
                    var a: x0.l_2 = x0.i_2.a
                    if (index == 0) {
                        val requester = focusRequester as l_2?
                        if (requester != null) {
                            a = androidx.compose.ui.focus.a_2.b(a, requester)
                        }
                    }
                    o.R(-1367815980)
                    // The non-short-circuit or makes both o.f calls run every time, in this order.
                    val invalid = o.f(onClick) or o.f(channel)
                    var cached = o.H()
                    // Reuse the remembered click action unless its inputs changed
                    if (invalid || cached == k.a) {
                        cached = ChannelClickAction(onClick, channel, 19)
                        o.d0(cached)
                    }
                    val action = cached as () -> Unit
                    o.r(false)
                    ChannelItems.ChannelItem(channelName, logoUrl, a, isSelected, action, o, 0)
                }
            }
            2 -> {
                val scope = p1 as z.b_2
                var dirty = p3
                if ((p3 and 0xe) == 0) {
                    dirty = (if (o.f(scope)) 4 else 2) or p3
                }
                if ((p3 and 0x70) == 0) {
                    dirty = dirty or (if (o.d(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && o.z()) {
                    o.M()
                } else {
                    val program = items[index] as EpgProgram
                    // Compares the index with the state's numeric value: a value of 3 marks the
                    // fourth row as current.
                    val isCurrent = index == ((focusRequester as i2_2<*>).value as Number).toInt()
                    // Equality counts as past, so a programme ending at 1000 is past when d()
                    // returns 1000.
                    val isPast = program.end <= (onItemClick as a1_2).d()
                    ProgramRows.ProgramRow(program, selectedId as SimpleDateFormat?, isCurrent, isPast, o, 64)
                    val dividerColor = d1.t_2.b(d1.t_2.d, 0.07f)
                    // The divider is emitted inside the same item, right after its row, with the
                    // colour derived from d1.t_2.d and 0.07f.
                    b0_2.c(androidx.compose.foundation.layout.b_2.i(x0.i_2.a, 8f, 0.0f, 2), 0.0f, dividerColor, o, 390, 2)
                }
            }
            else -> {
                // Tag 3 and any unmatched tag land here, and the scope is cast to a0.s_2 instead
                // of z.b_2.
                val scope = p1 as a0.s_2
                var dirty = p3
                if ((p3 and 0xe) == 0) {
                    dirty = (if (o.f(scope)) 4 else 2) or p3
                }
                if ((p3 and 0x70) == 0) {
                    dirty = dirty or (if (o.d(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && o.z()) {
                    o.M()
                } else {
                    val channel = items[index] as TvChannel
                    val a: x0.l_2 = x0.i_2.a
                    // At index 0 the requester is cast without a null check, so it must be set for
                    // this tag. The action carries the view model, the callback and the channel,
                    // with tag 5.
                    ComposeHelpers.ChannelCard(
                        channel,
                        if (index == 0) androidx.compose.ui.focus.a_2.b(a, focusRequester as l_2) else a,
                        ChannelPlayAction(selectedId as PlayerViewModel?, onItemClick as ItemCallback?, channel, 5),
                        o,
                        8
                    )
                }
            }
        }
    }
}
