// Stand-in for Compose's LegacyTextFieldState under the name DispatchLambda gives it (library
// internal): its layout result (none before a layout) and highlight paint.
package textfield

import text.ParagraphSet

class FieldState(val highlightPaint: Any?) {
    var layout: LayoutHolder? = null

    fun layoutResult(): LayoutHolder? = layout

    class LayoutHolder(val result: TextResult)

    class TextResult(val paragraphs: ParagraphSet, val size: Long, val input: TextInput)

    class TextInput(val overflow: Int, val style: Style)

    class Style(val spanAttributes: style.SpanAttributes)
}
