package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The settings panel's buttons and rows, as the decompiled items call them. */
object Components {
    /** A button with its label; a disabled one shows but does not click. */
    @JvmStatic
    fun actionButton(
        label: String, color: Long, textColor: Long, modifier: Modifier, enabled: Boolean, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // Bit 4 of defaults: enabled was left at its default (true).
        val isEnabled = enabled || (defaults and 16) != 0
        composer.node("Button", if (isEnabled) modifier.clickable(onClick = onClick) else modifier.focusable()) {
            Text(label)
        }
    }

    /** A setting's switch: its label and state; a click hands the other state to onChange. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggleRow(label: String, checked: Boolean, onChange: Any, composer: Composer, changed: Int) {
        Row(Modifier.clickable { (onChange as (Any?) -> Unit).invoke(!checked) }) {
            Text(label)
            Text(if (checked) "Bật" else "Tắt")
        }
    }

    /** The text setting: a field whose edits reach onChange. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun valueRow(value: String, onChange: Any, composer: Composer, changed: Int) {
        j0.z0_2.a(value, { (onChange as (Any?) -> Unit).invoke(it) }, Modifier, false, null, null, null, null, null, null, null, null,
            false, 0, 0, null, null, null, composer, 0, 0, 0)
    }
}

/** Gaps between rows. */
object Spacers {
    @JvmStatic fun gap(composer: Composer, modifier: Modifier) = Spacer(modifier)
}
