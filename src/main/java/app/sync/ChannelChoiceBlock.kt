/*
 * Runs one of two coroutine bodies, picked by kind, as a suspend function of its receiver. Kind 7
 * expects a MutablePreferences receiver and stores first's string form under LAST_CHANNEL_ID.
 * Every other kind treats first and second as view model and channel and runs ChannelSelector in
 * the receiver scope.
 */
package app.sync

import androidx.datastore.preferences.core.MutablePreferences
import com.calveren.mp.data.model.TvChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import prefs.PreferenceKeys

/** Merged coroutine bodies: 7 stores the last channel id in the settings, 8 selects a channel. */
class ChannelChoiceBlock(private val first: Any?, private val second: Any?, private val kind: Int) : suspend (Any?) -> Unit {

    /**
     * Leaves second null, so it only suits kind 7; any other kind would fail its TvChannel cast.
     */
    constructor(first: Any?, continuation: Continuation<*>?, kind: Int) : this(first, null as Any?, kind)

    constructor(viewModel: PlayerViewModel, channel: TvChannel, continuation: Continuation<*>?, kind: Int) :
        this(viewModel, channel as Any?, kind)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            // A first of 42L is stored as "42".
            7 -> (receiver as MutablePreferences)[PreferenceKeys.LAST_CHANNEL_ID] = first.toString()
            else -> ChannelSelector(first as PlayerViewModel, second as TvChannel).invoke(receiver as CoroutineScope)
        }
    }
}
