// Stand-in for Compose's MultiParagraph (library internal): its text, paragraphs and size; painting draws nothing.
package text

class ParagraphSet(val intrinsics: Intrinsics, val infos: List<Any?>, val width: Float, val height: Float, val overflowed: Boolean) {
    class Intrinsics(val text: Any?)

    companion object {
        @JvmStatic
        fun paintWithBrush(text: ParagraphSet, canvas: Any?, brush: Any, alpha: Float, shadow: Any?, decoration: Any?, drawStyle: Any?) {}
    }
}
