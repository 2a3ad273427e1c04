package app.ui.player

/** A digit typed on the remote over playback, under the name KeyEventHandler gives it:
 *  PlaylistActions' six-argument form (variant 2). */
typealias ChannelNumberInput = app.ui.playlist.PlaylistActions
