package app.ui.playlist

import androidx.compose.material3.Text

/** Shared composable singletons of the settings screen: the M3U form's field labels, and the
 *  settings column's section title ("TÙY CHỌN") and end gap, which ManageEpgContent holds. */
object ScreenSingletons {
    @JvmField val firstFieldLabel: Function2<Any?, Any?, Any?> = { _, _ -> Text("Tên playlist") }
    @JvmField val secondFieldLabel: Function2<Any?, Any?, Any?> = { _, _ -> Text("M3U URL") }
    @JvmField val sectionItem: t0.b_2 = t0.b_2(0, ManageEpgContent.optionsHeader, false)
    @JvmField val footerItem: t0.b_2 = t0.b_2(0, ManageEpgContent.spacerLarge, false)
}
