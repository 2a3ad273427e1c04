package app.ui.playlist

/** The scroll state of a list of the guide (EpgScreenLambda, PlayerControlsLambda). */
typealias m0_2 = androidx.compose.foundation.lazy.LazyListState
