package w9

/** The settings screens' view model under the decompiled code's name: the one PlayerViewModel. */
typealias w = app.sync.PlayerViewModel
