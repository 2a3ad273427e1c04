/*
 * Runs one Room query over the epg_programs columns and turns every row into an EpgProgramEntity,
 * returning them in cursor order. The cursor is closed and the query released in finally, so each
 * task can be called only once.
 */
package crashlytics;

import android.database.Cursor;

import com.calveren.mp.data.model.EpgProgramEntity;

import app.data.dao.EpgProgramDao;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Reads epg_programs rows for one query as a list of EpgProgramEntity and releases the query. */
public final class ProgramQueryTask implements Callable<Object> {
   public final int kind;
   public final RoomSQLiteQuery query;
   public final EpgProgramDao owner;

   public ProgramQueryTask(EpgProgramDao owner, RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.query = query;
   }

   @Override
   public Object call() {
      // The cursor is read directly, with no copy, and it cannot be cancelled because no signal is
      // passed.
      Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
      ArrayList<EpgProgramEntity> list;
      try {
         // Indexes are looked up by name once, before the loop; a missing column throws here, and
         // finally still closes the cursor and releases the query.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
         int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start");
         int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end");
         int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            // Text columns are checked with isNull first, so a NULL value comes through as null.
            String channelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            long start = cursor.getLong(startIndex);
            long end = cursor.getLong(endIndex);
            String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
            list.add(new EpgProgramEntity(id, channelId, title, description, start, end, category));
         }
      } finally {
         cursor.close();
         // Releasing hands the query back to Room's shared pool, so it must not be read after this
         // call.
         this.query.release();
      }
      // A query that matches no rows gives an empty list, not null.
      return list;
   }
}
