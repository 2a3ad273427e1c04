// Stands in for Room's RoomSQLiteQuery under another name, whose acquire() takes the argument
// count first: it hands every call on to a pooled RoomSQLiteQuery.
package query

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class RoomQuery private constructor(private val query: RoomSQLiteQuery) :
    SupportSQLiteQuery by query, SupportSQLiteProgram by query {

    fun release() = query.release()

    companion object {
        @JvmStatic
        fun acquire(argCount: Int, sql: String) = RoomQuery(RoomSQLiteQuery.acquire(sql, argCount))

        /** acquire() under the name that the holder classes call. */
        @JvmStatic
        fun obtain(argCount: Int, sql: String) = acquire(argCount, sql)
    }
}
