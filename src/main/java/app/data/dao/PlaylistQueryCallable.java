/*
 * Runs a prepared RoomSQLiteQuery on the DAO's database and shapes the result according to
 * variant. Variants 0 and 1 map every row to a list of PlaylistEntity. Variant 2 maps only the
 * first row, or returns null. Any other value reads a single integer from column 0. Each branch
 * closes its cursor in a finally block, so the cursor never outlives a single call().
 */
package app.data.dao;

import android.database.Cursor;

import com.calveren.mp.data.model.PlaylistEntity;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PlaylistQueryCallable implements Callable<Object> {
    /**
     * The DAO passes 1 for the observed list, 2 for findById and 3 for the count.
     */
    public final int variant;
    public final PlaylistDao dao;
    public final RoomSQLiteQuery query;

    public PlaylistQueryCallable(PlaylistDao dao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (variant) {
            // Both list variants keep the query for repeated runs; it is released in finalize().
            case 0:
            case 1:
                {
                    // The cursor is opened before the try, so if opening throws there is no cursor
                    // to close.
                    Cursor cursor = DBUtil.query(dao.database, query, false, null);
                    ArrayList<PlaylistEntity> playlists;
                    try {
                        // Column indexes are looked up once by name before the loop. A column
                        // missing from the result throws here rather than reading the wrong slot.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int epgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
                        int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
                        int lastSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSync");
                        int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                        int isFixedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFixed");
                        int addedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedDate");
                        // getCount only sizes the list in advance. An empty result gives an empty
                        // list, not null.
                        playlists = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            // Text columns are checked with isNull so that SQL NULL becomes Java
                            // null. The numeric columns are read without that check.
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            String epgUrl = cursor.isNull(epgUrlIndex) ? null : cursor.getString(epgUrlIndex);
                            String banner = cursor.isNull(bannerIndex) ? null : cursor.getString(bannerIndex);
                            long lastSync = cursor.getLong(lastSyncIndex);
                            // SQLite has no boolean type, so any non-zero integer reads as true: 1
                            // becomes true and 0 becomes false.
                            boolean isActive = cursor.getInt(isActiveIndex) != 0;
                            boolean isFixed = cursor.getInt(isFixedIndex) != 0;
                            long addedDate = cursor.getLong(addedDateIndex);
                            playlists.add(new PlaylistEntity(id, name, url, epgUrl, banner, lastSync, isActive, isFixed, addedDate));
                        }
                    } finally {
                        // The cursor is closed even when reading throws. Unlike variants 2 and
                        // above, query.release() is not called here.
                        cursor.close();
                    }
                    return playlists;
                }
            case 2:
                {
                    Cursor cursor = DBUtil.query(dao.database, query, false, null);
                    PlaylistEntity playlist = null;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int epgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
                        int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
                        int lastSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSync");
                        int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                        int isFixedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFixed");
                        int addedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedDate");
                        // moveToFirst returns false on an empty result, which leaves playlist
                        // null. Any rows after the first are ignored.
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(idIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            String epgUrl = cursor.isNull(epgUrlIndex) ? null : cursor.getString(epgUrlIndex);
                            String banner = cursor.isNull(bannerIndex) ? null : cursor.getString(bannerIndex);
                            long lastSync = cursor.getLong(lastSyncIndex);
                            boolean isActive = cursor.getInt(isActiveIndex) != 0;
                            boolean isFixed = cursor.getInt(isFixedIndex) != 0;
                            long addedDate = cursor.getLong(addedDateIndex);
                            playlist = new PlaylistEntity(id, name, url, epgUrl, banner, lastSync, isActive, isFixed, addedDate);
                        }
                    } finally {
                        cursor.close();
                        // query.release() runs after every run of this variant, on success or failure,
                        // instead of being left to finalize().
                        query.release();
                    }
                    return playlist;
                }
            default:
                {
                    Cursor cursor = DBUtil.query(dao.database, query, false, null);
                    try {
                        // Returns null when there is no row or column 0 is NULL. SELECT COUNT(*)
                        // always yields one row, so an empty table gives Integer 0 rather than
                        // null.
                        return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
        }
    }

    /**
     * query.release() is called here only for the list variants, which skip it in call(). The other
     * variants already call it in call() and defer to the superclass.
     */
    @Override
    public void finalize() throws Throwable {
        switch (variant) {
            case 0:
            case 1:
                query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
