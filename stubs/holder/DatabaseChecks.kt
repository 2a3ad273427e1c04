// Stand-ins for Room calls under the forms the holder classes use (library internal): the
// main-thread check (RoomDatabase.assertNotMainThread) and binding a String that may be null (SQL
// NULL then), as Room's generated code does.
package holder

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteProgram

internal fun RoomDatabase.checkThread() = assertNotMainThread()

internal fun SupportSQLiteProgram.bindString(index: Int, value: String?) =
    if (value == null) bindNull(index) else bindString(index, value)
