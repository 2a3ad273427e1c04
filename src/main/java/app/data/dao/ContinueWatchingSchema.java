package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Creates the index on continue_watching ordered by the most recent watch time.
 */
public final class ContinueWatchingSchema extends RoomDatabase.Callback {

   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      // IF NOT EXISTS lets this run again on a database that already has the index.
      db.execSQL("CREATE INDEX IF NOT EXISTS idx_continue_time ON continue_watching(lastWatched DESC)");
   }

   @Override
   public final void onOpen(SupportSQLiteDatabase db) {}
}
