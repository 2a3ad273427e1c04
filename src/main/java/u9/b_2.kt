package u9

/** The Watch Next view model under the decompiled code's name (Hilt's key "u9.b"). */
typealias b_2 = app.watchnext.WatchNextViewModel
