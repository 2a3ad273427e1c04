package app.data.dao;

import androidx.lifecycle.j0_2;

import com.calveren.mp.data.local.CalveRenDatabase_Impl;

import h4.t_2;

import holder.EntityAdapter;
import holder.EntityInsertAdapter;
import holder.EntityRowAdapter;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PlaylistDao {
   public final CalveRenDatabase_Impl database;
   public final EntityInsertAdapter insertionAdapter;
   public final EntityRowAdapter deleteAdapter;
   public final EntityRowAdapter updateAdapter;

   public PlaylistDao(CalveRenDatabase_Impl database) {
      this.database = database;
      // The number passed to each adapter selects its variant. The delete and update adapters
      // differ only by that number.
      this.insertionAdapter = new EntityInsertAdapter(database, 11);
      this.deleteAdapter = new EntityRowAdapter(database, 3);
      this.updateAdapter = new EntityRowAdapter(database, 4);
      new EntityAdapter(database, 28);
      new PlaylistStatement(database, 1);
      new PlaylistStatement(database, 0);
   }

   public final Flow observeActivePlaylists() {
      // No bind arguments. Only active playlists are returned, newest addedDate first.
      t_2 query = t_2.E(0, "\n        SELECT * FROM playlists\n        WHERE isActive = 1\n        ORDER BY addedDate DESC\n    ");
      String[] tables = {"playlists"};
      // Variant 1 returns the full list and leaves query.F() to finalize(), not to each call.
      PlaylistQueryCallable callable = new PlaylistQueryCallable(this, query, 1);
      return FlowKt.flow(new j0_2(database, tables, callable, null, 4));
   }
}
