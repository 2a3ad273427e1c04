package app.data.dao;

import h4.o_2;

import m4.b_2;

/**
 * Creates the index on continue_watching ordered by the most recent watch time.
 */
public final class ContinueWatchingSchema extends o_2 {

   @Override
   public final void a(b_2 db) {
      // IF NOT EXISTS lets this run again on a database that already has the index.
      db.G("CREATE INDEX IF NOT EXISTS idx_continue_time ON continue_watching(lastWatched DESC)");
   }

   @Override
   public final void b(b_2 db) {}
}
