package app.ui.remote

import app.ui.state.UiMode

/** Focus goes back to the requester (after 100 ms, TvCoroutine.checkKind). */
object RefocusMode : UiMode()

/** The second refocusing mode: focus goes back to the requester too. */
object AltRefocusMode : UiMode()

/** Focus is left where it is. */
object PassiveMode : UiMode()

/** The remote's modes for KeyEventHandler: its keys act only while a channel plays in front. */
object RemoteModes {
    @JvmField val ACTIVE: ScreenMode = PlayingMode
}
