/*
 * Handles key events for the channel list in two passes and returns true when it consumes one. On
 * key down, the first pass wraps focusedIndex from the first row to the last, or from the last to
 * the first, based on selectedIndex. Otherwise, digit keys go one at a time to a
 * ChannelNumberEntry, three key codes trigger a ChannelSwitchAction and two others call onExit.
 * Anything else returns false, so other handlers still see the event.
 */
package app.ui.playlist

import app.ui.actions.ChannelSwitchAction
import kotlinx.coroutines.CoroutineScope
import k1.a_2
import k1.b_2
import l0.i2_2
import l0.v0_2
import l0.z0_2
import b1.l_2
import z.s_2

class RemoteKeyHandler(
    val onExit: PlayerActions,
    val selectedIndex: z0_2,
    val channels: i2_2<*>,
    val focusedIndex: z0_2,
    val scope: CoroutineScope,
    val numberInput: v0_2<*>,
    val digitBuffer: v0_2<*>,
    val listState: s_2,
    val channelGroups: List<Any>,
    val epgList: List<Any>,
    val epgListState: s_2,
    val focusRequester: l_2,
    val selectedChannelState: v0_2<*>
) : Function1<b_2, Boolean> {
    override fun invoke(event: b_2): Boolean {
        var handled = false
        val keyEvent = event.a
        // 2 = key down
        if (k1.c_2.s(keyEvent) == 2) {
            val code = a7.h_2.e(keyEvent.keyCode)
            // Wrap focus between the first and the last channel
            if (a_2.a(code, a_2.c)) {
                // Wrapping happens only from row 0; for any other selection the event falls
                // through to the second pass. With an empty list, lastIndex is -1, and that is the
                // value focusedIndex receives.
                if (selectedIndex.d() == 0) {
                    val channelsList = channels.value as List<*>
                    focusedIndex.f(channelsList.lastIndex)
                    handled = true
                }
            } else {
                if (a_2.a(code, a_2.d)) {
                    val selected = selectedIndex.d()
                    val channelsList = channels.value as List<*>
                    val lastIndex = channelsList.lastIndex
                    if (selected == lastIndex) {
                        focusedIndex.f(0)
                        handled = true
                    }
                }
            }
        }
        // A wrap ends handling here, so the same key cannot also act as a digit, switch or exit
        // key.
        if (handled) return true

        var digit: Int? = null
        // Both actions are created for every event that reaches this point, including key-up
        // events, although they are invoked only on key down.
        val numberHandler = ChannelNumberEntry(scope, numberInput, digitBuffer, listState, channels, focusedIndex, 0)
        val switchAction = ChannelSwitchAction(scope, channelGroups, epgList, epgListState,focusRequester, selectedChannelState, 1)

        if (k1.c_2.s(keyEvent) == 2) {
            val keyCode = a7.h_2.e(keyEvent.keyCode)
            // Digit keys from the top row and the numeric keypad
            if (a_2.a(keyCode, a_2.h) || a_2.a(keyCode, a_2.x)) digit = 0
            else if (a_2.a(keyCode, a_2.i) || a_2.a(keyCode, a_2.y)) digit = 1
            else if (a_2.a(keyCode, a_2.j) || a_2.a(keyCode, a_2.z)) digit = 2
            else if (a_2.a(keyCode, a_2.k) || a_2.a(keyCode, a_2.A)) digit = 3
            else if (a_2.a(keyCode, a_2.l) || a_2.a(keyCode, a_2.B)) digit = 4
            else if (a_2.a(keyCode, a_2.m) || a_2.a(keyCode, a_2.C)) digit = 5
            else if (a_2.a(keyCode, a_2.n) || a_2.a(keyCode, a_2.D)) digit = 6
            else if (a_2.a(keyCode, a_2.o) || a_2.a(keyCode, a_2.E)) digit = 7
            else if (a_2.a(keyCode, a_2.p) || a_2.a(keyCode, a_2.F)) digit = 8
            else if (a_2.a(keyCode, a_2.q) || a_2.a(keyCode, a_2.G)) digit = 9

            if (digit != null) {
                numberHandler.invoke(digit)
                return true
            }

            if (a_2.a(keyCode, a_2.f) ||
                a_2.a(keyCode, a_2.e) ||
                a_2.a(keyCode, a_2.r)
            ) {
                switchAction.invoke()
                return true
            }

            if (a_2.a(keyCode, a_2.b)
                || a_2.a(keyCode, a_2.t)
            ) {
                onExit.invoke()
                return true
            }
        }
        return false
    }

}
