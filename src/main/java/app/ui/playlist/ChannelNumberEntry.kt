package app.ui.playlist

/** A digit typed in the channel list, under the name RemoteKeyHandler gives it: PlaylistActions
 *  variant 0 (the typed number, then NumberInputJob's jump). */
typealias ChannelNumberEntry = PlaylistActions
