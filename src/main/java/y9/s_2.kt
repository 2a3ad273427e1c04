package y9

/** The player's view model under the decompiled code's name (Hilt's key "y9.s"): PlayerViewModel. */
typealias s_2 = app.sync.PlayerViewModel
