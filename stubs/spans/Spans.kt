// Stand-ins for emoji2's span processing (androidx.emoji2, not served): the callback asked about
// each span, the span's data (text.SpanInfo), the span put into the text, and the text that
// receives the spans.
package spans

import android.text.Spannable
import android.text.style.ReplacementSpan
import android.graphics.Canvas
import android.graphics.Paint

typealias SpanInfo = text.SpanInfo

interface SpanCallback<T> {
    fun applySpan(sequence: CharSequence, start: Int, end: Int, info: SpanInfo): Boolean

    fun getResult(): T
}

class InfoSpan(val info: SpanInfo) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
    }
}

class SpannableWrapper(private val spannable: Spannable) : Spannable by spannable {
    override fun toString(): String = spannable.toString()
}
