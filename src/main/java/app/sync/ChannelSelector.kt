/*
 * Selects a channel for the owner: it cancels any running scan, sets the channel as the current
 * selection, emits a PlayChannel event, deletes that channel's expired programs, and then stores
 * the channel id through a ChannelChoiceBlock edit.
 */
package app.sync

import app.tv.ui.TvUiUtils
import com.calveren.mp.data.model.TvChannel
import kotlinx.coroutines.CoroutineScope
import settings.DataStoreKt

class ChannelSelector(
   private val owner: PlayerViewModel,
   private val channel: TvChannel
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      owner.scanJob?.cancel()
      owner._selectedChannel.value = channel
      owner._events.emit(PlayChannel(channel))
      owner.repository.deleteExpiredPrograms(channel.id)
      TvUiUtils.edit(DataStoreKt.getDataStore(owner.settingsStore.context), ChannelChoiceBlock(channel.id, null, 7))
   }
}
