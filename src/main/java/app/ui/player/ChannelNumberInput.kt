package app.ui.player

import app.sync.PlayerViewModel
import com.calveren.mp.data.model.TvChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import l0.i2_2
import l0.v0_2

/**
 * A digit typed on the remote over playback: the digits build up in [numberInput] and the channel
 * with that number in [channels] plays 2000 ms after the last one, raising [channelSwitched].
 */
class ChannelNumberInput(
    @JvmField val scope: CoroutineScope,
    @JvmField val numberInput: v0_2<String>,
    @JvmField val numberShown: v0_2<Boolean>,
    @JvmField val channelSwitched: v0_2<Boolean>,
    @JvmField val viewModel: PlayerViewModel,
    @JvmField val channels: i2_2<List<TvChannel>>,
) : (Int) -> Unit {

    override fun invoke(digit: Int) {
        // Digits build up in a buffer, so pressing "1" then "2" gives "12".
        val input = numberInput.value + digit
        numberInput.value = input
        scope.launch {
            delay(2000)
            // A later digit changed the buffer: the number is applied 2000 ms after the last
            // press, by that press's wait, not the first.
            if (numberInput.value != input) return@launch
            // toIntOrNull returns null for a digit string too long for Int, and then nothing is
            // played. A leading zero is dropped, so "07" becomes 7.
            val number = input.toIntOrNull()
            // The buffer is cleared before the lookup, so a failed lookup still resets the
            // on-screen digits.
            numberInput.value = ""
            // Channel numbers are 1-based positions in channels. For example, 12 plays
            // channels[11]. Zero or a number past the end gives null and is ignored.
            number?.let { channels.value.getOrNull(it - 1) }?.let { channel ->
                viewModel.playChannel(channel)
                channelSwitched.value = true
            }
        }
    }
}
