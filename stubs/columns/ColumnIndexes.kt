// Stands in for Room's CursorUtil under another name: columnIndex() is getColumnIndexOrThrow.
package columns

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object ColumnIndexes {
    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
