package app.home

/** The programme guide's focus handle (EpgScreenLambda's focusManager): the first channel row's requester. */
typealias k = androidx.compose.ui.focus.FocusRequester
