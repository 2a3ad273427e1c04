/*
 * Runs as a suspend block that acts on one key for its owner view model. Depending on the variant,
 * it saves the key, refreshes a source with it, runs a repository coroutine on the IO dispatcher,
 * or writes it to the DataStore.
 */
package app.sync

import app.tv.ui.TvUiUtils
import com.calveren.mp.data.repository.RepositoryCoroutine
import prefs.KeyCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.DataStoreKt

class ChannelRefreshTask(
   private val owner: PlayerViewModel,
   private val key: String,
   private val variant: Int
) : suspend (CoroutineScope) -> Unit {
   /**
    * A null key becomes an empty string, so every variant gets a non-null key.
    */
   constructor(owner: PlayerViewModel, key: String?, continuation: Continuation<*>?, variant: Int) : this(owner, key ?: "", variant)

   // The variant picks which of the merged coroutine bodies runs
   override suspend fun invoke(scope: CoroutineScope) {
      when (variant) {
         0 -> owner.settingsStore.saveKey(key)
         // Variants 1 and 3 make the same call.
         1 -> owner.refreshSource(key)
         // `withContext` suspends until the RepositoryCoroutine block finishes on
         // `Dispatchers.IO`. Its result is discarded.
         2 -> withContext(Dispatchers.IO, RepositoryCoroutine(owner.repository, key, null))
         3 -> owner.refreshSource(key)
         else -> TvUiUtils.edit(DataStoreKt.getDataStore(owner.settingsStore.context), KeyCallback(key, null, 2))
      }
   }
}
