/*
 * Carries a video-on-demand item's id as a player action, for starting its playback.
 */
package app.sync

data class PlayVod(val vodId: String) : PlayerAction()
