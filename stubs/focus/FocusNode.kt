// Compose's FocusTargetNode under the name DispatchLambda2 gives it (the FocusTarget stand-in).
// FocusRequester is the Compose stand-in's.
package focus

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester

typealias FocusNode = FocusTarget
