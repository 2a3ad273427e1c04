// Stands in for the microphone icon's getter under its renamed name (r(): an icon known by its
// name), and for Compose's KeyEvent type that R8 merged into the same class: s() is 2 for a key
// down, 1 for a key up, else 0.
package k1

import android.view.KeyEvent

object c_2 {
    /** A playlist's row (PlaylistItems.PlaylistRow) that R8 merged into the same class; its
     *  channels are not shown. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(playlist: com.calveren.mp.data.model.PlaylistEntity, channels: List<*>, onClick: Function0<Any?>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.shared.PlaylistItems.PlaylistRow(playlist, onClick, composer, changed)

    @JvmStatic
    fun r(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("Mic")

    @JvmStatic
    fun s(event: KeyEvent): Int = when (event.action) { KeyEvent.ACTION_DOWN -> 2; KeyEvent.ACTION_UP -> 1; else -> 0 }
}
