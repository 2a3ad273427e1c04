package app.data.dao;

import com.calveren.mp.data.model.PlaylistEntity;

import fa.x_2;

import h4.q_2;

import holder.EntityInsertAdapter;

import m4.i_2;

import java.util.concurrent.Callable;

/**
 * Runs one write on the DAO. Variant 0 uses insertionAdapter and returns a Long. Variant 1 uses
 * deleteAdapter, any other variant uses updateAdapter, and both return x_2.a.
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
               q_2 database = dao.database;
               database.c();
               Long result;
               try {
                  EntityInsertAdapter adapter = dao.insertionAdapter;
                  i_2 statement = adapter.a();
                  long rowId;
                  try {
                     adapter.g(statement, entity);
                     rowId = statement.o();
                  } finally {
                     // The statement goes back to the adapter even when binding or executing
                     // throws.
                     adapter.f(statement);
                  }
                  result = rowId;
                  // database.o() is reached only when the write does not throw. database.j() runs
                  // in every case.
                  database.o();
               } finally {
                  database.j();
               }
               return result;
            }
         case 1:
            {
               q_2 database = dao.database;
               database.c();
               try {
                  dao.deleteAdapter.h(entity);
                  database.o();
               } finally {
                  database.j();
               }
               return x_2.a;
            }
         default:
            {
               q_2 database = dao.database;
               database.c();
               try {
                  dao.updateAdapter.h(entity);
                  database.o();
               } finally {
                  database.j();
               }
               return x_2.a;
            }
      }
   }
}
