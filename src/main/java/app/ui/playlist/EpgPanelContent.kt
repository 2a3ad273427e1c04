/*
 * Renders one of two composable pieces from a pair of state holders, and which constructor runs
 * sets the mode. The (l0.i2_2, l0.v0_2) constructor gives mode 0, a section header whose title
 * counts the EPG URL list and whose add action wraps the second state. The (l0.v0_2, l0.v0_2)
 * constructor gives mode 1, a channel detail panel that reads both states on each call. Both paths
 * return Unit.
 */
package app.ui.playlist

import callbacks.StateCallback
import app.ui.playlist.ChannelScreens
import com.calveren.mp.data.model.ChannelWithEpg
import com.calveren.mp.data.model.TvChannel
import components.UiComponents

/**
 * Composable content lambda; [mode] selects between the EPG URL section header (0)
 * and the channel detail panel shown inside an animated visibility scope (1).
 */
class EpgPanelContent : kotlin.jvm.internal.Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val valueState: l0.i2_2<*>

    @JvmField
    val mutableState: l0.v0_2<*>

    /**
     * The first argument goes to mutableState and the second to valueState, which is the reverse
     * of the other constructor's mapping.
     */
    constructor(channelState: l0.v0_2<*>, channelWithEpgState: l0.v0_2<*>) : super(3) {
        mode = 1
        mutableState = channelState
        valueState = channelWithEpgState
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as l0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.M()
                } else {
                    // The count is the size of the list in valueState, so three stored URLs give a
                    // title ending in "(3/5)". The value must be a List or the cast throws.
                    val title = "Qu\u1ea3n l\u00fd EPG URL (" + (valueState.value as List<*>).size + "/5)"
                    composer.R(1589734578)
                    var onAddClick = composer.H()
                    // The StateCallback over mutableState is created only when composer.H()
                    // returns l0.k.a and is then passed to composer.d0; otherwise the object
                    // returned by composer.H() is used.
                    if (onAddClick == l0.k.a) {
                        onAddClick = StateCallback(mutableState, 12)
                        composer.d0(onAddClick)
                    }
                    composer.r(false)
                    @Suppress("UNCHECKED_CAST")
                    UiComponents.SectionHeader(title, false, null, onAddClick as () -> Unit, composer, 3072, 6)
                }
            }
            else -> {
                val composer = composerArg as l0.o_2
                val channel = mutableState.value as TvChannel?
                if (channel != null) {
                    val channelWithEpg = valueState.value as ChannelWithEpg?
                    val modifier = androidx.compose.foundation.layout.c_2.c(x0.i_2.a, 1.0f)
                    val alignment = x0.a_2.s
                    ChannelScreens.ChannelDetail(
                        channel,
                        channelWithEpg,
                        androidx.compose.foundation.layout.a_2.a.a(modifier, alignment),
                        composer,
                        72
                    )
                }
            }
        }
        return Unit
    }

    constructor(epgUrlsState: l0.i2_2<*>, dialogState: l0.v0_2<*>) : super(3) {
        mode = 0
        valueState = epgUrlsState
        mutableState = dialogState
    }
}
