package com.calveren.mp.data.repository

import android.content.Context
import app.data.dao.PlaylistSource
import app.data.dao.RecentChannelItem
import com.calveren.mp.R
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.WatchNextChannel
import kotlinx.coroutines.flow.first

/**
 * Joins the in-app Watch Next list (WatchNextRepository2) and the app's channel on the Android TV
 * home screen.
 */
class WatchNextRepository(
    val context: Context,
    val homeChannels: PlaylistSource = PlaylistSource(context),
    val watchNextList: WatchNextRepository2 = WatchNextRepository2(context, homeChannels)
) {
    /** Records the played channel in the list and on the Watch Next row, then republishes the list. */
    suspend fun syncWatchNextPlaylists(channel: TvChannel) {
        watchNextList.addToWatchNext(channel)
        publishWatchNextChannels(watchNextList.watchNextFlow.first())
    }

    /** Shows the list, newest first, as the programmes of the app's home channel. */
    suspend fun publishWatchNextChannels(channels: List<WatchNextChannel>) {
        try {
            homeChannels.publish(
                context.getString(R.string.app_name),
                channels.map { RecentChannelItem(it.channelId, it.channelName, it.logoUrl, it.streamUrl) }
            )
        } catch (e: Exception) {
            // Publishing to the home screen is best effort
        }
    }
}
