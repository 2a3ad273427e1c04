package app.ui.playlist

import androidx.compose.material3.Text

/** Contents of the settings panel's buttons. */
object SettingsLambdas {
    /** The add button's label. */
    @JvmField
    val iconButtonContent: Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> Text("+") }
}
