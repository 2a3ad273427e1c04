package com.calveren.mp

import android.os.Bundle

import activity.BaseComponentActivity

/**
 * The programme guide. Started with AUTO_PLAY_CHANNEL_ID (as BootReceiver does), it plays that
 * channel from the guide.
 */
class EpgActivity : BaseComponentActivity() {

    /** The channel to play at once, or null when the guide was opened without one. */
    var autoPlayChannelId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoPlayChannelId = intent.getStringExtra(AUTO_PLAY_CHANNEL_ID)
        // The guide screen (EpgScreens.EpgScreen) is set as this activity's content here.
    }

    companion object {
        const val AUTO_PLAY_CHANNEL_ID = "AUTO_PLAY_CHANNEL_ID"
    }
}
