// Stand-in for androidx.compose.runtime's CompositionLocal: nothing provides values here, so a
// local reads as its default.
package androidx.compose.runtime

class CompositionLocalValue(val defaultValue: Any?)
