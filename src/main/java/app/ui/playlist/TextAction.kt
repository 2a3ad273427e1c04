package app.ui.playlist

/** A callback that DismissCallback (mode 0) hands a text to. */
typealias TextAction = (String) -> Unit
