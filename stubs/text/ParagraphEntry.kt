// Stand-in for Compose's ParagraphInfo (library internal): a paragraph that draws nothing.
package text

class ParagraphEntry(val paragraph: Paragraph) {
    class Paragraph(private val height: Float) {
        fun paint(canvas: Any?, color: Long, shadow: Any?, decoration: Any?, drawStyle: Any?) {}

        fun height(): Float = height
    }
}
