// Stand-in for material3's Text, LocalTextStyle, IconButton, CircularProgressIndicator, TextField and its colours under the names ComposeHelpers gives them (Text is j0.m2_2.b, the indicator j0.k1_2.a).
package material

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextChange
import androidx.compose.ui.text.TextStyle

object TextComponents {
    @JvmField val LOCAL_TEXT_STYLE = CompositionLocalValue(TextStyle())

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = j0.m2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object ProgressIndicators {
    @JvmStatic
    fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        j0.k1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults)
}

object IconButtons {
    /** IconButton: a clickable node holding its icon; [defaults] bit 4 leaves enabled at true. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val on = enabled || (defaults and 4) != 0
        val base = modifier ?: Modifier
        composer.node("Button", if (on) base.clickable { onClick() } else base) {
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}

object TextFields {
    /** TextField: a field node showing the value, its placeholder, leading and trailing icons composed inside it; typed text reaches onValueChange while it has focus. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textField(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, keyboardOptions: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        composer.node("TextField", (modifier ?: Modifier).then(TextChange { onValueChange(it) }), value) {
            for (part in listOf(label, if (value.isEmpty()) placeholder else null, leadingIcon, trailingIcon)) {
                (part as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
            }
        }
    }
}

/** A colour scheme; its text-field colours are built once and kept on it. */
class Scheme(private val colors: LongArray) {
    var cachedFieldColors: FieldColors? = null
    fun color(slot: Int): Long = colors.getOrElse(slot) { 0xFFFFFFFFL }
}

object ColorSchemes {
    @JvmField val LOCAL = CompositionLocalValue(Scheme(LongArray(48).apply { fill(0xFFFFFFFFL) }))
    @JvmStatic fun colorFor(scheme: Scheme, slot: Int): Long = scheme.color(slot)
}

/** TextFieldColors: kept only; the stand-in draws nothing. */
class FieldColors(vararg val slots: Any?) {
    /** copy(...): an unspecified colour keeps this one's. */
    fun copyColors(vararg colors: Long): FieldColors =
        FieldColors(*Array(slots.size) { i -> if (i < colors.size && colors[i] != d1.t_2.i) colors[i] else slots[i] })
}
