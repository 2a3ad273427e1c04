// Stands in for Room's DBUtil under another name: query() runs a query without copying the cursor
// and without a cancellation signal.
package app.dispatch2

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery

object QueryUtil {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor = dbQuery(database, query, false, null)
}
