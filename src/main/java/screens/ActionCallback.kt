package screens

/** The playlist panel's callback under the name DispatchLambda2 casts it to (kinds 27 and 29). */
typealias ActionCallback = app.ui.playlist.PlaylistActionCallback
