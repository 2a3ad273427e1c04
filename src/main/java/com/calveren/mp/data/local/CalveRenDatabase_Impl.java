/*
 * Supplies the concrete database. It lists the tables whose changes observers are told about,
 * builds the SQLite open helper around OpenCallback, and lazily creates one instance of each DAO.
 * OpenCallback reaches back in through internalOnOpen and callbacks to finish opening the
 * database. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.calveren.mp.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ChannelDaoHolder;
import app.data.dao.EpgProgramDao;
import dao.OpenCallback;
import app.data.dao.PlaylistDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CalveRenDatabase_Impl extends CalveRenDatabase {
  public volatile ChannelDaoHolder _channelDao;

  public volatile PlaylistDao _playlistDao;

  public volatile EpgProgramDao _epgDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Mapping channels_fts to channels makes observers of the full-text table also react to writes
    // on channels.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("channels_fts", "channels");
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names all five tables so that queries over any of them can be invalidated; there are no
    // views to track.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channels", "channels_fts", "continue_watching", "playlists", "epg_programs");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two hashes are compared on open with those stored in the database file, so a schema
    // change that has no migration is caught instead of being read silently.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenCallback(this), "5e2f8c9fba8064e90273a501e89f0dd9", "f3698ed3afdbe3807f34dea4cd9378af");
    final Context _context = config.context;
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _configuration = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_configuration);
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // There are no auto-migrations, so upgrades rely only on the migrations declared in
    // CalveRenDatabase.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // No DAO needs a type converter, so all three share one empty list.
    final List _emptyList = Collections.EMPTY_LIST;
    _typeConvertersMap.put(ChannelDaoHolder.class, _emptyList);
    _typeConvertersMap.put(PlaylistDao.class, _emptyList);
    _typeConvertersMap.put(EpgProgramDao.class, _emptyList);
    return _typeConvertersMap;
  }

  @Override
  public final ChannelDaoHolder channelDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDaoHolder(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public final PlaylistDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public final EpgProgramDao epgDao() {
    if (_epgDao != null) {
      return _epgDao;
    } else {
      synchronized(this) {
        if(_epgDao == null) {
          _epgDao = new EpgProgramDao(this);
        }
        return _epgDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Calling this on the main thread is refused before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together or not at all; channels_fts is cleared explicitly as well
      // as channels.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `channels`");
      _db.execSQL("DELETE FROM `channels_fts`");
      _db.execSQL("DELETE FROM `continue_watching`");
      _db.execSQL("DELETE FROM `playlists`");
      _db.execSQL("DELETE FROM `epg_programs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failed transaction. A full WAL checkpoint writes the log back into
      // the main file so that VACUUM can reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /** The open helper's delegate (OpenCallback) reaches the protected open steps through this. */
  public final void internalOnOpen(final SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  /** The callbacks given to the builder, for OpenCallback to run on create, open and reset. */
  public final List<? extends RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }
}
