package epg

import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.repository.EpgRepository
import javax.inject.Inject

enum class PrefetchEvent { CHANNEL_CHANGE }

/** What started a prefetch and the channels whose schedules it loads. */
data class PrefetchTrigger(val event: PrefetchEvent, val channels: List<TvChannel>)

/** Loads the schedules of the playing channel and its neighbours ahead of the guide. */
class EpgPrefetcher @Inject constructor(private val epgRepository: EpgRepository) {
    suspend fun prefetch(trigger: PrefetchTrigger) {
        trigger.channels.map { it.tvgId ?: it.name }.distinct().forEach { epgRepository.getSchedule(it) }
    }
}
