// Stand-in for Compose's FocusRequester under the name ComposeHelpers gives it: b1.l_2, the stand-in's requester.
package focus

typealias FocusRequest = androidx.compose.ui.focus.FocusRequester
