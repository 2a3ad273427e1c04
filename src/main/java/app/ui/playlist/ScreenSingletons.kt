package app.ui.playlist

/** Shared composable singletons of the settings screen: the M3U form's field labels, which
 *  DialogTextsContent holds, and the settings column's section title ("TÙY CHỌN") and end gap,
 *  which ManageEpgContent holds. */
object ScreenSingletons {
    @JvmField val firstFieldLabel: Function2<Any?, Any?, Any?> = DialogTextsContent.playlistNameLabel
    @JvmField val secondFieldLabel: Function2<Any?, Any?, Any?> = DialogTextsContent.urlLabel
    @JvmField val sectionItem: t0.b_2 = t0.b_2(0, ManageEpgContent.optionsHeader, false)
    @JvmField val footerItem: t0.b_2 = t0.b_2(0, ManageEpgContent.spacerLarge, false)
}
