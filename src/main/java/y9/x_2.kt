package y9

/** The player screen's playback coordinator under the decompiled code's name: PlayerHolder. */
typealias x_2 = app.sync.PlayerHolder
