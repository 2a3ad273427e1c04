// Stand-in for material3 under the obfuscated names the decompiled code gives it (package j0):
// Text (m2_2.b), the divider and the text button (b0_2), handing on to the stand-in's nodes.
package j0

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextChange

object m2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) { composer.node("Text", modifier ?: Modifier, text) }

    /** ProvideTextStyle(style, content): the style is dropped, the content composed. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(style: Any?, content: t0.b_2, composer: Composer, changed: Int) { content.invoke(composer, 0) }
}

object b0_2 {
    /** HorizontalDivider: nothing to show. */
    @JvmStatic fun c(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {}

    /**
     * TextButton: a clickable node holding its label. Every decompiled call passes false for
     * `enabled`, the placeholder of a defaulted argument, so the button is always enabled.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun g(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any?, composer: Composer, changed: Int
    ) {
        val base = modifier ?: Modifier
        composer.node("Button", base.clickable(onClick = { onClick() })) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
        }
    }

    /** Button (with its content padding): a clickable node holding its label, as TextButton. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = g(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed)
}

object z0_2 {
    /** A colour default that ScreenLambda reads (library internal): none. */
    @JvmField val a: Any? = null

    /** OutlinedTextField: a field node showing the value, its label composed inside it; typed
     *  text reaches onValueChange while it has focus. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabledDefault: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?,
        keyboardOptions: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        composer.node("TextField", (modifier ?: Modifier).then(TextChange(onValueChange)), value) {
            (label as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
        }
    }
}
