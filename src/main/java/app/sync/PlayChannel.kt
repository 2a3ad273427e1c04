/*
 * Carries one TV channel as a player action, for starting that channel's playback.
 */
package app.sync

import com.calveren.mp.data.model.TvChannel

data class PlayChannel(val channel: TvChannel) : PlayerAction()
