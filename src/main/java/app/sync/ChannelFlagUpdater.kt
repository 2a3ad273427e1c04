/*
 * Runs as a suspend block that writes the `enabled` value into the settings DataStore, which comes
 * from the owner's settings store context. It passes the value and a variant number to a
 * FlagCallback through `TvUiUtils.edit`.
 */
package app.sync

import app.tv.ui.TvUiUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import settings.DataStoreKt
import settings.FlagCallback

class ChannelFlagUpdater(
   private val owner: PlayerViewModel,
   private val enabled: Boolean,
   private val variant: Int
) : suspend (CoroutineScope) -> Unit {
   constructor(owner: PlayerViewModel, enabled: Boolean, continuation: Continuation<*>?, variant: Int) : this(owner, enabled, variant)

   // The variant selects which stored flag the edit writes
   override suspend fun invoke(scope: CoroutineScope) {
      // Variants 0 and 1 pass their own number. Every other value, including a negative one, falls
      // through to 2.
      when (variant) {
         0 -> TvUiUtils.edit(DataStoreKt.getDataStore(owner.settingsStore.context), FlagCallback(enabled, null, 0))
         1 -> TvUiUtils.edit(DataStoreKt.getDataStore(owner.settingsStore.context), FlagCallback(enabled, null, 1))
         else -> TvUiUtils.edit(DataStoreKt.getDataStore(owner.settingsStore.context), FlagCallback(enabled, null, 2))
      }
   }
}
