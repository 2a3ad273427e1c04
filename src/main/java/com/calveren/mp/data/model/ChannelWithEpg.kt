/*
 * Attaches guide data to a channel; without it, programs are null or empty.
 */
package com.calveren.mp.data.model

data class ChannelWithEpg(
    val channel: TvChannel,
    val currentProgram: EpgProgram? = null,
    val nextProgram: EpgProgram? = null,
    val programs: List<EpgProgram> = emptyList(),
)
