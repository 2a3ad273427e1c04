// Stands in for Room's CursorUtil under its renamed name: q() is getColumnIndexOrThrow.
package k1

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object c_2 {
    @JvmStatic
    fun q(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
