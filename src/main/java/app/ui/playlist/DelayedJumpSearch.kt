package app.ui.playlist

import kotlinx.coroutines.delay
import l0.i2_2
import l0.v0_2
import l0.z0_2
import z.s_2

// Waits for further digits, then scrolls to and focuses the typed channel number
suspend fun DelayedJumpSearch(
    listState: s_2,
    inputText: v0_2<Any?>,
    channelsState: i2_2<Any?>,
    focusedIndexState: z0_2
) {
    // After 1.2 s the typed text is parsed as a channel number.
    delay(1200)
    val num = (inputText.value as String).toLongOrNull()
    if (num != null) {
        // Numbers start at 1, so "12" jumps to index 11. Unparsable or out-of-range input is
        // ignored.
        val index = num.toInt() - 1
        if (index >= 0 && index < (channelsState.value as List<*>).size) {
            s_2.f(listState, index)
            focusedIndexState.f(index)

        }
    }
    // The text is cleared in every case, so the next digit starts a new number.
    inputText.value = ""
}
