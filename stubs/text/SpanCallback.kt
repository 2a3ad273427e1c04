// Stand-in for a text library's span callback (library internal): asked about each span of a
// text, it answers whether to go on, and hands back its result at the end.
package text

interface SpanCallback {
    fun onSpan(cs: CharSequence, start: Int, end: Int, span: SpanInfo): Boolean

    fun getResult(): Any
}
