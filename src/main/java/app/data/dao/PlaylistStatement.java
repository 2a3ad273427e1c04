package app.data.dao;

import h4.q_2;
import h4.v_2;

/**
 * Variant 0 clears every playlist. Any other variant sets isActive for one id, binding isActive
 * first and id second.
 */
public final class PlaylistStatement extends v_2 {
   public final int variant;

   public PlaylistStatement(q_2 database, int variant) {
      super(database);
      this.variant = variant;
   }

   @Override
   public final String e() {
      switch (this.variant) {
         case 0:
            return "DELETE FROM playlists";
         default:
            return "\n        UPDATE playlists\n        SET isActive = ?\n        WHERE id = ?\n    ";
      }
   }
}
