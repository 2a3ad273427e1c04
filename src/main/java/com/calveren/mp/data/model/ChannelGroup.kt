/*
 * Bundles a titled list of channels with an optional logo URL.
 */
package com.calveren.mp.data.model

data class ChannelGroup(
    val title: String,
    val channels: List<TvChannel>,
    val logoUrl: String? = null,
) {
    /**
     * Computed from the list on every read, so it always matches channels.
     */
    val channelCount: Int get() = channels.size
}
