package com.calveren.mp.data.repository

/** The outcome of one playlist refresh: its channel count and the EPG URL it now carries. */
data class PlaylistSyncResult(val channelsCount: Int, val epgUrl: String?)
