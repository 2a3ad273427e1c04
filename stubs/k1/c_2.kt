// Stands in for Room's CursorUtil under its renamed name: q() is getColumnIndexOrThrow; and for
// Compose's KeyEvent type under the same name: s() is 2 for a key down, 1 for a key up, else 0.
package k1

import android.database.Cursor
import android.view.KeyEvent
import androidx.room.util.getColumnIndexOrThrow

object c_2 {
    @JvmStatic
    fun q(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    @JvmStatic
    fun s(event: KeyEvent): Int = when (event.action) { KeyEvent.ACTION_DOWN -> 2; KeyEvent.ACTION_UP -> 1; else -> 0 }
}
