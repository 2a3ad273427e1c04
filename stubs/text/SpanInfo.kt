// Stand-in for the span that a text library hands to a SpanCallback: only its flags are used.
package text

open class SpanInfo {
    var flags: Int = 0
}
