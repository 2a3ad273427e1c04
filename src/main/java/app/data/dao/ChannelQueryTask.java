/*
 * Turns query results on the channels table into TvChannel objects for the DAO's suspending reads.
 * ChannelDaoHolder builds one task per call, with its own pooled query and a kind number, and
 * call() dispatches on that number. Kinds 2, 3 and 4 read only the first row and return a
 * TvChannel or null; 0, 1 and every other number read all rows into an ArrayList. Every branch
 * looks columns up by name, maps them the same way and closes the cursor in a finally block. The
 * query is released either at the end of call() or, for kinds 0 and 1, in finalize().
 */
package app.data.dao;

import android.database.Cursor;

import com.calveren.mp.data.local.CalveRenDatabase_Impl;
import com.calveren.mp.data.model.TvChannel;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads TvChannel rows for one query; {@link #kind} selects whether a list or a single
 * channel is returned and who releases the query.
 */
public final class ChannelQueryTask implements Callable<Object> {
   /**
    * Set by the caller and fixed for the task's life; it decides both the shape of the result and
    * whether call() or finalize() releases the query.
    */
   public final int kind;
   /**
    * Already bound by the caller; from construction on, this task is what releases it, so the
    * caller must not release or rebind it.
    */
   public final RoomSQLiteQuery query;
   /**
    * Only its database field is read, as the database the query runs against.
    */
   public final ChannelDaoHolder owner;

   public ChannelQueryTask(ChannelDaoHolder owner, RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.query = query;
   }

   /**
    * Single-row read used by kind 4. It follows the same steps as the kind 2 and 3 branches: it
    * returns the first row's channel or null and releases the query afterwards.
    */
   private final Object queryFirst() {
      CalveRenDatabase_Impl database = this.owner.database;
      RoomSQLiteQuery query = this.query;
      // The false argument tells DBUtil not to copy the result into memory, and the null argument
      // gives the cursor no cancellation signal of its own.
      Cursor cursor = DBUtil.query(database, query, false, null);
      Object result;
      try {
         // Indexes are looked up by column name, so the column order of SELECT * does not matter.
         // If any of the 17 columns is absent, getColumnIndexOrThrow throws and the finally block
         // still cleans up.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
         int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
         int groupTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupTitle");
         int tvgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgId");
         int tvgNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgName");
         int sourceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUrl");
         int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
         int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
         int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
         int lastPositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPositionMs");
         // drmType through referer are optional text columns; each may be NULL and then maps to a
         // null field.
         int drmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmType");
         int drmLicenseKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmLicenseKey");
         int manifestTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manifestType");
         int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
         int refererIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referer");
         // Stays null when the query matched no row; that null is how a missing channel reaches
         // the caller.
         result = null;
         // moveToFirst returns false on an empty cursor. On a non-empty one only the first row is
         // read and any further rows are ignored.
         if (cursor.moveToFirst()) {
            long id = cursor.getLong(idIndex);
            // Text columns are checked with isNull first, so a SQL NULL becomes a Java null
            // instead of depending on how getString treats NULL.
            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
            String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
            String groupTitle = cursor.isNull(groupTitleIndex) ? null : cursor.getString(groupTitleIndex);
            String tvgId = cursor.isNull(tvgIdIndex) ? null : cursor.getString(tvgIdIndex);
            String tvgName = cursor.isNull(tvgNameIndex) ? null : cursor.getString(tvgNameIndex);
            String sourceUrl = cursor.isNull(sourceUrlIndex) ? null : cursor.getString(sourceUrlIndex);
            // The numeric columns are read without a null check, so they rely on those columns
            // always holding a value.
            int position = cursor.getInt(positionIndex);
            // SQLite has no boolean type, so the flag is stored as an integer: 1 gives true, 0
            // gives false, and any other nonzero value also gives true.
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            // The DAO's queries treat a lastWatched of 0 as never watched, filtering with
            // lastWatched > 0.
            long lastWatched = cursor.getLong(lastWatchedIndex);
            long lastPositionMs = cursor.getLong(lastPositionMsIndex);
            String drmType = cursor.isNull(drmTypeIndex) ? null : cursor.getString(drmTypeIndex);
            String drmLicenseKey = cursor.isNull(drmLicenseKeyIndex) ? null : cursor.getString(drmLicenseKeyIndex);
            String manifestType = cursor.isNull(manifestTypeIndex) ? null : cursor.getString(manifestTypeIndex);
            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
            String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
            // The 17 arguments are positional and must follow TvChannel's constructor order
            // exactly. Swapping two String columns would still compile and would silently swap
            // their values.
            result = new TvChannel(id, name, url, logo, groupTitle, tvgId, tvgName, sourceUrl, position, isFavorite, lastWatched, lastPositionMs, drmType, drmLicenseKey, manifestType, userAgent, referer);
         }
      } finally {
         // Both steps run even when a lookup or read throws. Once released, the query may be
         // handed out again by acquire, so this task must not run it a second time.
         cursor.close();
         query.release();
      }
      return result;
   }

   @Override
   public Object call() {
      // The kind picks the branch. Values not matched by a case, such as the 5 sent for playlist
      // listings, take the default list branch.
      switch (this.kind) {
         case 0: {
            // Kind 0 maps rows exactly as the default branch does; only the cursor is closed at
            // the end of this branch.
            Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
            ArrayList<TvChannel> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
               int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
               int groupTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupTitle");
               int tvgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgId");
               int tvgNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgName");
               int sourceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUrl");
               int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
               int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
               int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
               int lastPositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPositionMs");
               int drmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmType");
               int drmLicenseKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmLicenseKey");
               int manifestTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manifestType");
               int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
               int refererIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referer");
               // getCount sizes the list up front. For 3 matching rows the list starts with
               // capacity 3, and the loop below adds three channels.
               list = new ArrayList<>(cursor.getCount());
               // A fresh cursor sits before the first row, so moveToNext visits each row once and
               // returns false after the last. An empty result gives an empty list, never null.
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                  String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                  String groupTitle = cursor.isNull(groupTitleIndex) ? null : cursor.getString(groupTitleIndex);
                  String tvgId = cursor.isNull(tvgIdIndex) ? null : cursor.getString(tvgIdIndex);
                  String tvgName = cursor.isNull(tvgNameIndex) ? null : cursor.getString(tvgNameIndex);
                  String sourceUrl = cursor.isNull(sourceUrlIndex) ? null : cursor.getString(sourceUrlIndex);
                  int position = cursor.getInt(positionIndex);
                  // Uses the same nonzero test as the single-row reads, so list and single results
                  // agree on isFavorite for the same stored row.
                  boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                  long lastWatched = cursor.getLong(lastWatchedIndex);
                  long lastPositionMs = cursor.getLong(lastPositionMsIndex);
                  String drmType = cursor.isNull(drmTypeIndex) ? null : cursor.getString(drmTypeIndex);
                  String drmLicenseKey = cursor.isNull(drmLicenseKeyIndex) ? null : cursor.getString(drmLicenseKeyIndex);
                  String manifestType = cursor.isNull(manifestTypeIndex) ? null : cursor.getString(manifestTypeIndex);
                  String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                  String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
                  // Rows are added in cursor order, so the list keeps the ORDER BY of the caller's
                  // SQL.
                  list.add(new TvChannel(id, name, url, logo, groupTitle, tvgId, tvgName, sourceUrl, position, isFavorite, lastWatched, lastPositionMs, drmType, drmLicenseKey, manifestType, userAgent, referer));
               }
            } finally {
               // The query object stays held after this close; finalize releases it.
               cursor.close();
            }
            return list;
         }
         case 1: {
            // Kind 1 is the same list read as kind 0 and also leaves the query held after running.
            Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
            ArrayList<TvChannel> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
               int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
               int groupTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupTitle");
               int tvgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgId");
               int tvgNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgName");
               int sourceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUrl");
               int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
               int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
               int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
               int lastPositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPositionMs");
               int drmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmType");
               int drmLicenseKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmLicenseKey");
               int manifestTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manifestType");
               int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
               int refererIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referer");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                  String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                  String groupTitle = cursor.isNull(groupTitleIndex) ? null : cursor.getString(groupTitleIndex);
                  String tvgId = cursor.isNull(tvgIdIndex) ? null : cursor.getString(tvgIdIndex);
                  String tvgName = cursor.isNull(tvgNameIndex) ? null : cursor.getString(tvgNameIndex);
                  String sourceUrl = cursor.isNull(sourceUrlIndex) ? null : cursor.getString(sourceUrlIndex);
                  int position = cursor.getInt(positionIndex);
                  boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                  long lastWatched = cursor.getLong(lastWatchedIndex);
                  long lastPositionMs = cursor.getLong(lastPositionMsIndex);
                  String drmType = cursor.isNull(drmTypeIndex) ? null : cursor.getString(drmTypeIndex);
                  String drmLicenseKey = cursor.isNull(drmLicenseKeyIndex) ? null : cursor.getString(drmLicenseKeyIndex);
                  String manifestType = cursor.isNull(manifestTypeIndex) ? null : cursor.getString(manifestTypeIndex);
                  String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                  String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
                  list.add(new TvChannel(id, name, url, logo, groupTitle, tvgId, tvgName, sourceUrl, position, isFavorite, lastWatched, lastPositionMs, drmType, drmLicenseKey, manifestType, userAgent, referer));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         // Kind 2 serves ChannelDaoHolder's lookup by id and its most-recently-watched lookup. It
         // returns the first row or null and releases the query when done.
         case 2: {
            CalveRenDatabase_Impl database = this.owner.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);
            // Typed Object to match call()'s return type; it holds either null or one TvChannel.
            Object result;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
               int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
               int groupTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupTitle");
               int tvgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgId");
               int tvgNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgName");
               int sourceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUrl");
               int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
               int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
               int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
               int lastPositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPositionMs");
               int drmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmType");
               int drmLicenseKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmLicenseKey");
               int manifestTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manifestType");
               int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
               int refererIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referer");
               result = null;
               // For the id lookup, a match gives a channel and no match gives null. For the
               // recent-channel query, LIMIT 1 has already cut the result to the newest row.
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(idIndex);
                  String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                  String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                  String groupTitle = cursor.isNull(groupTitleIndex) ? null : cursor.getString(groupTitleIndex);
                  String tvgId = cursor.isNull(tvgIdIndex) ? null : cursor.getString(tvgIdIndex);
                  String tvgName = cursor.isNull(tvgNameIndex) ? null : cursor.getString(tvgNameIndex);
                  String sourceUrl = cursor.isNull(sourceUrlIndex) ? null : cursor.getString(sourceUrlIndex);
                  int position = cursor.getInt(positionIndex);
                  boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                  long lastWatched = cursor.getLong(lastWatchedIndex);
                  long lastPositionMs = cursor.getLong(lastPositionMsIndex);
                  String drmType = cursor.isNull(drmTypeIndex) ? null : cursor.getString(drmTypeIndex);
                  String drmLicenseKey = cursor.isNull(drmLicenseKeyIndex) ? null : cursor.getString(drmLicenseKeyIndex);
                  String manifestType = cursor.isNull(manifestTypeIndex) ? null : cursor.getString(manifestTypeIndex);
                  String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                  String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
                  result = new TvChannel(id, name, url, logo, groupTitle, tvgId, tvgName, sourceUrl, position, isFavorite, lastWatched, lastPositionMs, drmType, drmLicenseKey, manifestType, userAgent, referer);
               }
            } finally {
               cursor.close();
               // Released straight after the cursor closes, as in queryFirst, so a kind 2 task
               // serves a single call.
               query.release();
            }
            return result;
         }
         // Kind 3 serves the most recent channel for one source URL; its handling matches kind 2.
         case 3: {
            CalveRenDatabase_Impl database = this.owner.database;
            RoomSQLiteQuery query = this.query;
            // Same database, no in-memory copy and no cursor signal, as in the other branches.
            Cursor cursor = DBUtil.query(database, query, false, null);
            Object result;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
               int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
               int groupTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupTitle");
               int tvgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgId");
               int tvgNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgName");
               int sourceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUrl");
               int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
               int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
               int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
               int lastPositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPositionMs");
               int drmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmType");
               int drmLicenseKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmLicenseKey");
               int manifestTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manifestType");
               int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
               int refererIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referer");
               result = null;
               // Only the first row counts; the caller's ORDER BY lastWatched DESC makes it the
               // newest watched channel for that source.
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(idIndex);
                  String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                  String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                  String groupTitle = cursor.isNull(groupTitleIndex) ? null : cursor.getString(groupTitleIndex);
                  String tvgId = cursor.isNull(tvgIdIndex) ? null : cursor.getString(tvgIdIndex);
                  String tvgName = cursor.isNull(tvgNameIndex) ? null : cursor.getString(tvgNameIndex);
                  String sourceUrl = cursor.isNull(sourceUrlIndex) ? null : cursor.getString(sourceUrlIndex);
                  int position = cursor.getInt(positionIndex);
                  boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                  long lastWatched = cursor.getLong(lastWatchedIndex);
                  long lastPositionMs = cursor.getLong(lastPositionMsIndex);
                  String drmType = cursor.isNull(drmTypeIndex) ? null : cursor.getString(drmTypeIndex);
                  String drmLicenseKey = cursor.isNull(drmLicenseKeyIndex) ? null : cursor.getString(drmLicenseKeyIndex);
                  String manifestType = cursor.isNull(manifestTypeIndex) ? null : cursor.getString(manifestTypeIndex);
                  String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                  String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
                  result = new TvChannel(id, name, url, logo, groupTitle, tvgId, tvgName, sourceUrl, position, isFavorite, lastWatched, lastPositionMs, drmType, drmLicenseKey, manifestType, userAgent, referer);
               }
            } finally {
               cursor.close();
               query.release();
            }
            return result;
         }
         // Delegates to queryFirst, which performs the same single-row read and release.
         case 4:
            return this.queryFirst();
         // Handles every kind not listed above, including 5 from getChannelsForPlaylist. It
         // returns all rows as a list and, unlike kinds 0 and 1, releases the query before
         // returning.
         default: {
            CalveRenDatabase_Impl database = this.owner.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList<TvChannel> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
               int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
               int groupTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupTitle");
               int tvgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgId");
               int tvgNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvgName");
               int sourceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUrl");
               int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
               int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
               int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatched");
               int lastPositionMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPositionMs");
               int drmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmType");
               int drmLicenseKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drmLicenseKey");
               int manifestTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manifestType");
               int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
               int refererIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referer");
               // As in kind 0, the capacity matches the row count; zero rows give an empty list.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                  String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                  String groupTitle = cursor.isNull(groupTitleIndex) ? null : cursor.getString(groupTitleIndex);
                  String tvgId = cursor.isNull(tvgIdIndex) ? null : cursor.getString(tvgIdIndex);
                  String tvgName = cursor.isNull(tvgNameIndex) ? null : cursor.getString(tvgNameIndex);
                  String sourceUrl = cursor.isNull(sourceUrlIndex) ? null : cursor.getString(sourceUrlIndex);
                  int position = cursor.getInt(positionIndex);
                  boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                  long lastWatched = cursor.getLong(lastWatchedIndex);
                  long lastPositionMs = cursor.getLong(lastPositionMsIndex);
                  String drmType = cursor.isNull(drmTypeIndex) ? null : cursor.getString(drmTypeIndex);
                  String drmLicenseKey = cursor.isNull(drmLicenseKeyIndex) ? null : cursor.getString(drmLicenseKeyIndex);
                  String manifestType = cursor.isNull(manifestTypeIndex) ? null : cursor.getString(manifestTypeIndex);
                  String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                  String referer = cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex);
                  list.add(new TvChannel(id, name, url, logo, groupTitle, tvgId, tvgName, sourceUrl, position, isFavorite, lastWatched, lastPositionMs, drmType, drmLicenseKey, manifestType, userAgent, referer));
               }
            } finally {
               cursor.close();
               // Because the query is released here, finalize does not release it again for this
               // kind and only calls the superclass.
               query.release();
            }
            return list;
         }
      }
   }

   /** Kinds 0 and 1 do not release their query after running, so it is released here. */
   @Override
   public void finalize() throws Throwable {
      // Mirrors the cases of call(). For kinds 0 and 1 the pooled query goes back to Room only
      // when the garbage collector finalizes the task, not when call() returns.
      switch (this.kind) {
         case 0:
            this.query.release();
            return;
         case 1:
            this.query.release();
            return;
         default:
            // Every other kind already released its query in call(), so this path only defers to
            // Object's finalize.
            super.finalize();
            return;
      }
   }
}
