package app.ui.playlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shared composable singletons of the settings screen: the M3U form's field labels and the
 *  settings column's section title and footer. */
object ScreenSingletons {
    @JvmField val firstFieldLabel: Function2<Any?, Any?, Any?> = { _, _ -> Text("Tên playlist") }
    @JvmField val secondFieldLabel: Function2<Any?, Any?, Any?> = { _, _ -> Text("M3U URL") }
    @JvmField val sectionItem: t0.b_2 = t0.b_2(0, { _: Any?, _: Any?, _: Any? -> Text("Tùy chọn") }, false)
    @JvmField val footerItem: t0.b_2 = t0.b_2(0, { _: Any?, _: Any?, _: Any? -> Spacer(Modifier.height(24.dp)) }, false)
}
