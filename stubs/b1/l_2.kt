// Stand-in for androidx.compose.ui.focus.FocusRequester under its obfuscated name (b1.l_2).
package b1

typealias l_2 = androidx.compose.ui.focus.FocusRequester
