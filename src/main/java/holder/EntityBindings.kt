package holder

import androidx.sqlite.db.SupportSQLiteStatement
import com.calveren.mp.data.model.EpgProgramEntity
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel

/** Column lists in the order the bind functions below fill them, id first. */
internal const val CHANNEL_COLUMNS = "`id`,`name`,`url`,`logo`,`groupTitle`,`tvgId`,`tvgName`,`sourceUrl`,`position`," +
    "`isFavorite`,`lastWatched`,`lastPositionMs`,`drmType`,`drmLicenseKey`,`manifestType`,`userAgent`,`referer`"
internal const val PLAYLIST_COLUMNS = "`id`,`name`,`url`,`epgUrl`,`banner`,`lastSync`,`isActive`,`isFixed`,`addedDate`"
internal const val PROGRAM_COLUMNS = "`id`,`channelId`,`title`,`description`,`start`,`end`,`category`"

/** "?,?,..." for an insert of [count] columns, the first being an id where 0 means a new row. */
internal fun insertValues(count: Int) = "nullif(?, 0)" + ",?".repeat(count - 1)

/** "`a` = ?,`b` = ?,..." for an update of the same columns. */
internal fun updateSet(columns: String) = columns.split(",").joinToString(",") { "$it = ?" }

/** Binds every column of [entity] from index 1 on; returns the number bound. */
internal fun bindEntity(s: SupportSQLiteStatement, entity: Any): Int = when (entity) {
    is TvChannel -> {
        s.bindLong(1, entity.id)
        s.bindString(2, entity.name)
        s.bindString(3, entity.url)
        s.bindText(4, entity.logo)
        s.bindString(5, entity.groupTitle)
        s.bindText(6, entity.tvgId)
        s.bindText(7, entity.tvgName)
        s.bindString(8, entity.sourceUrl)
        s.bindLong(9, entity.position.toLong())
        s.bindLong(10, if (entity.isFavorite) 1L else 0L)
        s.bindLong(11, entity.lastWatched)
        s.bindLong(12, entity.lastPositionMs)
        s.bindText(13, entity.drmType)
        s.bindText(14, entity.drmLicenseKey)
        s.bindText(15, entity.manifestType)
        s.bindText(16, entity.userAgent)
        s.bindText(17, entity.referer)
        17
    }
    is PlaylistEntity -> {
        s.bindLong(1, entity.id)
        s.bindString(2, entity.name)
        s.bindString(3, entity.url)
        s.bindText(4, entity.epgUrl)
        s.bindText(5, entity.banner)
        s.bindLong(6, entity.lastSync)
        s.bindLong(7, if (entity.isActive) 1L else 0L)
        s.bindLong(8, if (entity.isFixed) 1L else 0L)
        s.bindLong(9, entity.addedDate)
        9
    }
    is EpgProgramEntity -> {
        s.bindLong(1, entity.id)
        s.bindString(2, entity.channelId)
        s.bindString(3, entity.title)
        s.bindText(4, entity.description)
        s.bindLong(5, entity.start)
        s.bindLong(6, entity.end)
        s.bindText(7, entity.category)
        7
    }
    else -> throw IllegalArgumentException("not an entity: ${entity.javaClass.name}")
}

/** The id column of [entity], the key of its row. */
internal fun entityId(entity: Any): Long = when (entity) {
    is TvChannel -> entity.id
    is PlaylistEntity -> entity.id
    else -> (entity as EpgProgramEntity).id
}

private fun SupportSQLiteStatement.bindText(index: Int, value: String?) =
    if (value == null) bindNull(index) else bindString(index, value)
