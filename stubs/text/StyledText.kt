// Stand-in for Compose's AnnotatedString (Compose text internal): the text and its spans.
package text

class StyledText(private val kind: Int, val text: String, val spans: List<Any?>?) {
    override fun toString(): String = text
}
