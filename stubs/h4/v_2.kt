// Stands in for Room's SharedSQLiteStatement under its renamed name: e() is createQuery().
package h4

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

abstract class v_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    abstract fun e(): String

    override fun createQuery(): String = e()
}
