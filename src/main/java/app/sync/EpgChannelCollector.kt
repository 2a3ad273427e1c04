/*
 * Sits between a flow and its downstream collector and reshapes each value for one channel.
 * Variant 1 turns a channel list into this channel's same-source channels, sorted by position. Any
 * other variant turns a current-program and program-list pair into a ChannelWithEpg.
 */
package app.sync

import com.calveren.mp.data.model.ChannelWithEpg
import com.calveren.mp.data.model.EpgProgramEntity
import com.calveren.mp.data.model.TvChannel
import kotlinx.coroutines.flow.FlowCollector

class EpgChannelCollector(
   private val downstream: FlowCollector<Any?>,
   private val channel: TvChannel,
   private val variant: Int
) : FlowCollector<Any?> {

   /**
    * The casts are unchecked, so a value of the wrong shape fails at the cast or when its elements
    * are read.
    */
   @Suppress("UNCHECKED_CAST")
   override suspend fun emit(value: Any?) {
      when (variant) {
         1 -> {
            // Keep only channels from the same source as this channel
            val sameSource = (value as List<TvChannel>).filter { it.sourceUrl == channel.sourceUrl }
            downstream.emit(sameSource.sortedWith(ChannelPositionComparator(5)))
         }
         else -> {
            val (current, programs) = value as Pair<EpgProgramEntity?, List<EpgProgramEntity>>
            // The test is strictly greater: with now at 1000, programs starting at 900, 1000 and
            // 1200 give the 1200 one as next.
            val now = System.currentTimeMillis()
            val currentProgram = current?.toDomain()
            // The next program is the first one starting after now
            val nextProgram = programs.firstOrNull { it.start > now }?.toDomain()
            // The schedule keeps every program, past ones included, in input order.
            val schedule = programs.map { it.toDomain() }
            downstream.emit(ChannelWithEpg(channel, currentProgram, nextProgram, schedule))
         }
      }
   }
}
