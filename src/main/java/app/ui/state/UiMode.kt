package app.ui.state

/** How the player screen treats focus when its panels change (see app.ui.remote's modes). */
abstract class UiMode
