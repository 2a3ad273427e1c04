// Stands in for Room's CursorUtil under its renamed name: q() is getColumnIndexOrThrow; r() is
// the microphone icon's getter that R8 merged into the same class (an icon known by its name); and
// for Compose's KeyEvent type under the same name: s() is 2 for a key down, 1 for a key up, else 0.
package k1

import android.database.Cursor
import android.view.KeyEvent
import androidx.room.util.getColumnIndexOrThrow

object c_2 {
    /** A playlist's row (PlaylistItems.PlaylistRow) that R8 merged into the same class; its
     *  channels are not shown. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(playlist: com.calveren.mp.data.model.PlaylistEntity, channels: List<*>, onClick: ta.a_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.shared.PlaylistItems.PlaylistRow(playlist, onClick, composer, changed)

    @JvmStatic
    fun q(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    @JvmStatic
    fun r(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("Mic")

    @JvmStatic
    fun s(event: KeyEvent): Int = when (event.action) { KeyEvent.ACTION_DOWN -> 2; KeyEvent.ACTION_UP -> 1; else -> 0 }
}
