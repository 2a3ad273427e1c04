/*
 * Provides the SQL for a reusable Room statement. Variant 0 deletes every playlist row. Any other
 * variant sets isActive for one id, with isActive as the first bound parameter and id as the
 * second.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlaylistStatement extends SharedSQLiteStatement {
   public final int variant;

   public PlaylistStatement(RoomDatabase database, int variant) {
      super(database);
      this.variant = variant;
   }

   @Override
   public final String createQuery() {
      switch (this.variant) {
         case 0:
            return "DELETE FROM playlists";
         default:
            return "\n        UPDATE playlists\n        SET isActive = ?\n        WHERE id = ?\n    ";
      }
   }
}
