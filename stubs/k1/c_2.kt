// Stands in for Room's CursorUtil under its renamed name: q() is getColumnIndexOrThrow; r() is
// the microphone icon's getter that R8 merged into the same class (an icon known by its name).
package k1

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object c_2 {
    @JvmStatic
    fun q(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
    @JvmStatic
    fun r(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector("Mic")
}
