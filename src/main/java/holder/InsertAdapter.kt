package holder

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Inserts one entity kind, chosen by variant: 8 channels (a row with the same id is replaced), 10
 * epg_programs, 11 playlists. An id of 0 makes a new row.
 */
class InsertAdapter(database: RoomDatabase, val variant: Int) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String = when (variant) {
        8 -> "INSERT OR REPLACE INTO `channels` ($CHANNEL_COLUMNS) VALUES (${insertValues(17)})"
        10 -> "INSERT OR ABORT INTO `epg_programs` ($PROGRAM_COLUMNS) VALUES (${insertValues(7)})"
        11 -> "INSERT OR ABORT INTO `playlists` ($PLAYLIST_COLUMNS) VALUES (${insertValues(9)})"
        else -> throw IllegalStateException("no insert statement for variant $variant")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        bindEntity(statement, entity)
    }

    /** acquire */
    fun a(): SupportSQLiteStatement = acquire()

    /** release */
    fun f(statement: SupportSQLiteStatement) = release(statement)

    /** bind */
    fun g(statement: SupportSQLiteStatement, entity: Any) = bind(statement, entity)
}
