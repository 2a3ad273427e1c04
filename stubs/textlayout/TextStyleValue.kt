// Stand-in for Compose's TextStyle under the name ComposeHelpers gives it: the stand-in's TextStyle.
package textlayout

typealias TextStyleValue = androidx.compose.ui.text.TextStyle
