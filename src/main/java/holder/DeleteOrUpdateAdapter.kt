package holder

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Deletes or updates rows by id, chosen by variant: 1 deletes channels, 2 updates channels, 3
 * deletes playlists, 4 updates playlists. An update writes every column.
 */
class DeleteOrUpdateAdapter(database: RoomDatabase, val variant: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String = when (variant) {
        1 -> "DELETE FROM `channels` WHERE `id` = ?"
        2 -> "UPDATE OR ABORT `channels` SET ${updateSet(CHANNEL_COLUMNS)} WHERE `id` = ?"
        3 -> "DELETE FROM `playlists` WHERE `id` = ?"
        4 -> "UPDATE OR ABORT `playlists` SET ${updateSet(PLAYLIST_COLUMNS)} WHERE `id` = ?"
        else -> throw IllegalStateException("no statement for variant $variant")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val key = if (variant % 2 == 1) 1 else bindEntity(statement, entity) + 1
        statement.bindLong(key, entityId(entity))
    }

    /** handle */
    fun h(entity: Any): Int = handle(entity)
}
