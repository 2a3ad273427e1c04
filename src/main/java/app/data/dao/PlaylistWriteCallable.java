/*
 * Carries out one playlist write inside its own transaction on the DAO's database, using the
 * adapter fields that PlaylistDao creates. Each branch follows the same order: begin, write, mark
 * successful, end. If the write throws, the transaction is never marked successful, so
 * endTransaction rolls it back and the exception reaches the caller.
 */
package app.data.dao;

import com.calveren.mp.data.model.PlaylistEntity;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import holder.InsertAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs one write on the DAO. Variant 0 uses insertionAdapter and returns a Long. Variant 1 uses
 * deleteAdapter, any other variant uses updateAdapter, and both return Unit.
 */
public final class PlaylistWriteCallable implements Callable<Object> {
   public final int variant;
   public final PlaylistDao dao;
   public final PlaylistEntity entity;

   public PlaylistWriteCallable(PlaylistDao dao, PlaylistEntity entity, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.entity = entity;
   }

   @Override
   public final Object call() {
      switch (variant) {
         case 0:
            {
               RoomDatabase database = dao.database;
               database.beginTransaction();
               Long result;
               try {
                  InsertAdapter adapter = dao.insertionAdapter;
                  // The statement obtained here is handed back to f in the inner finally, even
                  // when binding or executing throws, and before the transaction ends.
                  SupportSQLiteStatement statement = adapter.a();
                  long rowId;
                  try {
                     adapter.g(statement, entity);
                     // executeInsert returns the rowid of the row just inserted.
                     rowId = statement.executeInsert();
                  } finally {
                     adapter.f(statement);
                  }
                  // The long is boxed into the Long that insertPlaylist's continuation expects.
                  result = rowId;
                  // setTransactionSuccessful() is reached only when the write does not throw.
                  // endTransaction() runs in every case.
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
               return result;
            }
         case 1:
            {
               RoomDatabase database = dao.database;
               database.beginTransaction();
               try {
                  // If this throws, setTransactionSuccessful is skipped and the outer finally
                  // still ends the transaction.
                  dao.deleteAdapter.h(entity);
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
               // Delete and update report no row count. Unit is what the deletePlaylist and update
               // continuations expect.
               return Unit.INSTANCE;
            }
         default:
            {
               RoomDatabase database = dao.database;
               database.beginTransaction();
               try {
                  dao.updateAdapter.h(entity);
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
