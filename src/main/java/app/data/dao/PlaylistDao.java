/*
 * Room access object for the playlists table. Reads run through PlaylistQueryCallable and writes
 * through PlaylistWriteCallable, and each is given this DAO so it can reach the shared database
 * and adapter fields. Single reads go through AppUtils.queryWithCancellation with a new
 * CancellationSignal. The observed list uses CoroutinesRoom.createFlow, and every write runs
 * through CoroutinesRoom execute with the in-transaction flag set to true. Each call site passes
 * the variant number that gives the result type its method returns.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.calveren.mp.data.local.CalveRenDatabase_Impl;
import com.calveren.mp.data.model.PlaylistEntity;

import app.shared.AppUtils;

import androidx.room.RoomSQLiteQuery;

import holder.DeleteOrUpdateAdapter;
import holder.InsertAdapter;
import holder.SharedSqlStatement;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PlaylistDao extends PlaylistDaoBase {
   /**
    * Shared with both callables, which read it directly to run queries and open transactions.
    */
   public final CalveRenDatabase_Impl database;
   public final InsertAdapter insertionAdapter;
   public final DeleteOrUpdateAdapter deleteAdapter;
   public final DeleteOrUpdateAdapter updateAdapter;

   public PlaylistDao(CalveRenDatabase_Impl database) {
      this.database = database;
      // PlaylistWriteCallable reads these adapters: insertionAdapter for variant 0, deleteAdapter
      // for variant 1 and updateAdapter for any other variant.
      this.insertionAdapter = new InsertAdapter(database, 11);
      this.deleteAdapter = new DeleteOrUpdateAdapter(database, 3);
      this.updateAdapter = new DeleteOrUpdateAdapter(database, 4);
      new SharedSqlStatement(database, 28);
      new PlaylistStatement(database, 1);
      new PlaylistStatement(database, 0);
   }

   @Override
   public final Flow<List<PlaylistEntity>> observeActivePlaylists() {
      // The argument count is 0 because the SQL has no placeholders. Newer addedDate values come
      // first.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM playlists\n        WHERE isActive = 1\n        ORDER BY addedDate DESC\n    ", 0);
      // The flow runs the callable again whenever Room reports a change to a table named here.
      String[] tables = {"playlists"};
      // Variant 1 returns the full list and leaves query.release() to finalize(), not to each call.
      PlaylistQueryCallable callable = new PlaylistQueryCallable(this, query, 1);
      return (Flow) CoroutinesRoom.createFlow(database, false, tables, callable);
   }

   public final CalveRenDatabase_Impl getDb() {
      return database;
   }

   @Override
   public Object getPlaylistCount(Continuation<? super Integer> $completion) {
      // Variant 3 falls to the callable's default branch. That branch reads column 0 of the first
      // row as an Integer and releases the query once it has run.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM playlists", 0);
      return AppUtils.queryWithCancellation(database, new CancellationSignal(), new PlaylistQueryCallable(this, query, 3), $completion);
   }

   @Override
   public Object findById(long id, Continuation<? super PlaylistEntity> $completion) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE id = ?", 1);
      // Index 1 fills the single placeholder. Variant 2 returns the entity from the first row, or
      // null when no row has this id.
      query.bindLong(1, id);
      return AppUtils.queryWithCancellation(database, new CancellationSignal(), new PlaylistQueryCallable(this, query, 2), $completion);
   }

   @Override
   public Object insertPlaylist(PlaylistEntity playlist, Continuation<? super Long> $completion) {
      // Variant 0 returns the rowid of the inserted row as a Long.
      return CoroutinesRoom.Companion.execute(database, true, new PlaylistWriteCallable(this, playlist, 0), (Continuation) $completion);
   }

   @Override
   public Object deletePlaylist(PlaylistEntity playlist, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.Companion.execute(database, true, new PlaylistWriteCallable(this, playlist, 1), (Continuation) $completion);
   }

   @Override
   public Object update(PlaylistEntity playlist, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.Companion.execute(database, true, new PlaylistWriteCallable(this, playlist, 2), (Continuation) $completion);
   }
}
