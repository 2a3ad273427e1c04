// Stand-in for Compose's FocusTargetNode (renamed): its focus properties. FocusRequester is the
// Compose stand-in's.
package focus

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester

open class FocusNode { open fun fetchProperties(): Any? = null }
