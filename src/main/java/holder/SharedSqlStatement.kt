package holder

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A reusable write statement, chosen by variant: 22 deletes the channels of one playlist URL, 24
 * sets lastWatched of one channel id, 26 deletes the programmes of one guide channel id.
 */
class SharedSqlStatement(private val database: RoomDatabase, val variant: Int) : SharedSQLiteStatement(database) {

    override fun createQuery(): String = when (variant) {
        22 -> "DELETE FROM channels WHERE sourceUrl = ?"
        24 -> "UPDATE channels SET lastWatched = ? WHERE id = ?"
        26 -> "DELETE FROM epg_programs WHERE channelId = ?"
        else -> throw IllegalStateException("no statement for variant $variant")
    }

    /** Binds [args] in order (String, Long or null) and runs the statement in a transaction. */
    fun execute(vararg args: Any?): Int {
        val statement = acquire()
        try {
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindString(i + 1, arg)
                    else -> statement.bindLong(i + 1, (arg as Number).toLong())
                }
            }
            database.beginTransaction()
            try {
                val count = statement.executeUpdateDelete()
                database.setTransactionSuccessful()
                return count
            } finally {
                database.endTransaction()
            }
        } finally {
            release(statement)
        }
    }
}
