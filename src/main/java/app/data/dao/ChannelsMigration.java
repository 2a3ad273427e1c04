/*
 * Applies one Room schema step to the channels table. The from and to versions go to the Migration
 * superclass, and only the variant field decides which SQL migrate runs. Room calls migrate with
 * the open database, and the class keeps no other state.
 */
package app.data.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Channel table migrations, chosen by variant.
 *
 * <p>Variant 2 rebuilds the channels table so that groupTitle is NOT NULL with an
 * empty default, copying NULL values over as '' and dropping channels_fts.
 * Other variants above 2 drop the channel FTS triggers and table; variants 0 and 1 do nothing.
 */
public final class ChannelsMigration extends Migration {
    /**
     * Fixed when the object is built. Any value other than 0, 1 or 2, negative numbers included,
     * falls into the default branch of migrate.
     */
    public final int variant;

    public ChannelsMigration(int from, int to, int variant) {
        super(from, to);
        this.variant = variant;
    }

    private final void skipMigration(SupportSQLiteDatabase db) {}

    private final void skipOtherMigration(SupportSQLiteDatabase db) {}

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
            case 1:
                break;
            case 2:
                // The new table has to exist before rows can be copied into it. Its column list
                // matches the INSERT below one to one, and the only change is the NOT NULL DEFAULT
                // '' on groupTitle.
                db.execSQL("\n                    CREATE TABLE channels_new (\n                        id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                        name TEXT NOT NULL,\n                        url TEXT NOT NULL,\n                        logo TEXT,\n                        groupTitle TEXT NOT NULL DEFAULT '',\n                        tvgId TEXT,\n                        tvgName TEXT,\n                        sourceUrl TEXT NOT NULL,\n                        position INTEGER NOT NULL,\n                        isFavorite INTEGER NOT NULL,\n                        lastWatched INTEGER NOT NULL,\n                        lastPositionMs INTEGER NOT NULL,\n                        drmType TEXT,\n                        drmLicenseKey TEXT,\n                        manifestType TEXT,\n                        userAgent TEXT,\n                        referer TEXT\n                    )\n                ");
                // IFNULL turns each NULL groupTitle into '' so that every copied row meets the new
                // NOT NULL rule. A row stored with groupTitle NULL arrives as ''. Ids are copied
                // unchanged, so existing keys keep their values.
                db.execSQL("\n                    INSERT INTO channels_new (\n                        id, name, url, logo, groupTitle, tvgId, tvgName, sourceUrl, \n                        position, isFavorite, lastWatched, lastPositionMs, \n                        drmType, drmLicenseKey, manifestType, userAgent, referer\n                    )\n                    SELECT \n                        id, name, url, logo, IFNULL(groupTitle, ''), tvgId, tvgName, sourceUrl, \n                        position, isFavorite, lastWatched, lastPositionMs, \n                        drmType, drmLicenseKey, manifestType, userAgent, referer\n                    FROM channels\n                ");
                db.execSQL("DROP TABLE channels");
                // The rename can only follow the drop, because the name channels is taken until
                // the old table is gone.
                db.execSQL("ALTER TABLE channels_new RENAME TO channels");
                db.execSQL("DROP TABLE IF EXISTS channels_fts");
                break;
            default:
                // With IF EXISTS, these drops also succeed on a database where the triggers or the
                // FTS table were never created.
                db.execSQL("DROP TRIGGER IF EXISTS channels_ai");
                db.execSQL("DROP TRIGGER IF EXISTS channels_au");
                db.execSQL("DROP TRIGGER IF EXISTS channels_ad");
                db.execSQL("DROP TABLE IF EXISTS channels_fts");
                return;
        }
    }
}
