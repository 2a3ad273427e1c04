package app.ui.player

/** KeyEventHandler's name for the player's actions by code (4 play/pause, 5 and 6 seek, 7 search). */
typealias PlayerCommand = app.ui.playlist.PlayerActions
