/*
 * Acts as the hook that RoomOpenHelper calls while it opens the database file, and uses
 * CalveRenDatabase_Impl only for its callback list and its own open step. The DDL constants serve
 * both creation and checking: the FTS check is built from the same statement that made
 * channels_fts, and the sync triggers are laid down on creation and again after each migration.
 * Schema checks go table by table and stop at the first mismatch. Creation, open and destructive
 * drops are passed on to the database's callbacks, and a missing list counts as none.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calveren.mp.data.local.CalveRenDatabase_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The schema of CalveRenDatabase at version 9: creates, drops and validates channels (with its FTS4
 * index channels_fts over name and groupTitle), continue_watching, playlists and epg_programs, and
 * runs the database's open steps and callbacks.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
  /**
   * The schema version that the table definitions below describe, handed to the delegate's
   * constructor.
   */
  public static final int VERSION = 9;

  /**
   * The columns and constraints here must match the column() calls in onValidateSchema: the
   * DEFAULT '' of groupTitle is checked there as the SQL text, and id as primary key position 1.
   */
  private static final String CREATE_CHANNELS = "CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `logo` TEXT, `groupTitle` TEXT NOT NULL DEFAULT '', `tvgId` TEXT, `tvgName` TEXT, `sourceUrl` TEXT NOT NULL, `position` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `lastWatched` INTEGER NOT NULL, `lastPositionMs` INTEGER NOT NULL, `drmType` TEXT, `drmLicenseKey` TEXT, `manifestType` TEXT, `userAgent` TEXT, `referer` TEXT)";

  /**
   * content=`channels` makes this an external-content FTS4 table that keeps no copy of the text,
   * so its index stays current only through explicit inserts and deletes such as the triggers
   * below.
   */
  private static final String CREATE_CHANNELS_FTS = "CREATE VIRTUAL TABLE IF NOT EXISTS `channels_fts` USING FTS4(`name` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, content=`channels`)";

  // Keep channels_fts in step with its content table channels.
  private static final String[] CHANNELS_FTS_TRIGGERS = {
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_channels_fts_BEFORE_UPDATE BEFORE UPDATE ON `channels` BEGIN DELETE FROM `channels_fts` WHERE `docid`=OLD.`rowid`; END",
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_channels_fts_BEFORE_DELETE BEFORE DELETE ON `channels` BEGIN DELETE FROM `channels_fts` WHERE `docid`=OLD.`rowid`; END",
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_channels_fts_AFTER_UPDATE AFTER UPDATE ON `channels` BEGIN INSERT INTO `channels_fts`(`docid`, `name`, `groupTitle`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`groupTitle`); END",
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_channels_fts_AFTER_INSERT AFTER INSERT ON `channels` BEGIN INSERT INTO `channels_fts`(`docid`, `name`, `groupTitle`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`groupTitle`); END"
  };

  /**
   * continue_watching is keyed on channelId alone, so it holds at most one row per channel.
   */
  private static final String CREATE_CONTINUE_WATCHING = "CREATE TABLE IF NOT EXISTS `continue_watching` (`channelId` INTEGER NOT NULL, `lastWatched` INTEGER NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, PRIMARY KEY(`channelId`))";

  private static final String CREATE_PLAYLISTS = "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `epgUrl` TEXT, `banner` TEXT, `lastSync` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isFixed` INTEGER NOT NULL, `addedDate` INTEGER NOT NULL)";

  private static final String CREATE_EPG_PROGRAMS = "CREATE TABLE IF NOT EXISTS `epg_programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `category` TEXT)";

  private final CalveRenDatabase_Impl database;

  public OpenCallback(CalveRenDatabase_Impl database) {
    super(VERSION);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // Every statement uses IF NOT EXISTS, so on a file that already has some of these tables,
    // those tables are left as they are.
    db.execSQL(CREATE_CHANNELS);
    db.execSQL(CREATE_CHANNELS_FTS);
    // The triggers come after both tables. Take the channel with rowid 5 being renamed: the BEFORE
    // UPDATE trigger deletes docid 5 from channels_fts, then the AFTER UPDATE trigger inserts
    // docid 5 with the new name and groupTitle.
    for (String trigger : CHANNELS_FTS_TRIGGERS) {
      db.execSQL(trigger);
    }
    db.execSQL(CREATE_CONTINUE_WATCHING);
    db.execSQL(CREATE_PLAYLISTS);
    db.execSQL(CREATE_EPG_PROGRAMS);
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // Dropping channels also removes the triggers defined on it, because SQLite drops a table's
    // triggers along with the table.
    db.execSQL("DROP TABLE IF EXISTS `channels`");
    db.execSQL("DROP TABLE IF EXISTS `channels_fts`");
    db.execSQL("DROP TABLE IF EXISTS `continue_watching`");
    db.execSQL("DROP TABLE IF EXISTS `playlists`");
    db.execSQL("DROP TABLE IF EXISTS `epg_programs`");
    // The callbacks hear of the destructive migration only after every table is gone.
    for (RoomDatabase.Callback callback : callbacks()) {
      callback.onDestructiveMigration(db);
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    // This only notifies the callbacks; createAllTables makes the tables themselves.
    for (RoomDatabase.Callback callback : callbacks()) {
      callback.onCreate(db);
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The database's own open step runs before the callbacks, so they see a database that is
    // already prepared.
    database.internalOnOpen(db);
    for (RoomDatabase.Callback callback : callbacks()) {
      callback.onOpen(db);
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    // Room's FTS sync triggers are dropped before migrating, so migration steps that rewrite
    // channels do not fire writes into channels_fts; onPostMigrate adds them back.
    androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {
    // Recreating does no harm if a trigger is still there, because each statement uses IF NOT
    // EXISTS.
    for (String trigger : CHANNELS_FTS_TRIGGERS) {
      db.execSQL(trigger);
    }
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // Each expected column records its name, SQL type, NOT NULL, position in the primary key (1
    // for id, 0 for the rest) and default; the map is sized for the 17 columns.
    final HashMap<String, TableInfo.Column> channels = new HashMap<>(17);
    column(channels, "id", "INTEGER", true, 1, null);
    column(channels, "name", "TEXT", true, 0, null);
    column(channels, "url", "TEXT", true, 0, null);
    column(channels, "logo", "TEXT", false, 0, null);
    column(channels, "groupTitle", "TEXT", true, 0, "''");
    column(channels, "tvgId", "TEXT", false, 0, null);
    column(channels, "tvgName", "TEXT", false, 0, null);
    column(channels, "sourceUrl", "TEXT", true, 0, null);
    column(channels, "position", "INTEGER", true, 0, null);
    column(channels, "isFavorite", "INTEGER", true, 0, null);
    column(channels, "lastWatched", "INTEGER", true, 0, null);
    column(channels, "lastPositionMs", "INTEGER", true, 0, null);
    column(channels, "drmType", "TEXT", false, 0, null);
    column(channels, "drmLicenseKey", "TEXT", false, 0, null);
    column(channels, "manifestType", "TEXT", false, 0, null);
    column(channels, "userAgent", "TEXT", false, 0, null);
    column(channels, "referer", "TEXT", false, 0, null);
    // channels is expected to have no foreign keys and no indices; on a mismatch this returns at
    // once and the later tables are never read.
    RoomOpenHelper.ValidationResult result = check(db, new TableInfo("channels", channels, new HashSet<>(0), new HashSet<>(0)));
    if (!result.isValid) {
      return result;
    }

    // The expected FTS options are parsed from CREATE_CHANNELS_FTS, so a channels_fts without
    // content=`channels` fails here as well.
    final FtsTableInfo channelsFts = new FtsTableInfo("channels_fts", new HashSet<>(Arrays.asList("name", "groupTitle")), CREATE_CHANNELS_FTS);
    final FtsTableInfo channelsFtsFound = FtsTableInfo.read(db, "channels_fts");
    if (!channelsFts.equals(channelsFtsFound)) {
      return new RoomOpenHelper.ValidationResult(false, "channels_fts(com.calveren.mp.data.model.ChannelFtsEntity).\n Expected:\n" + channelsFts + "\n Found:\n" + channelsFtsFound);
    }

    final HashMap<String, TableInfo.Column> continueWatching = new HashMap<>(4);
    column(continueWatching, "channelId", "INTEGER", true, 1, null);
    column(continueWatching, "lastWatched", "INTEGER", true, 0, null);
    column(continueWatching, "positionMs", "INTEGER", true, 0, null);
    column(continueWatching, "durationMs", "INTEGER", true, 0, null);
    // The index that DATABASE_CALLBACK (ContinueWatchingSchema) creates with the database.
    final HashSet<TableInfo.Index> continueWatchingIndices = new HashSet<>(1);
    // The index is non-unique and on lastWatched descending; a continue_watching table without it
    // fails validation.
    continueWatchingIndices.add(new TableInfo.Index("idx_continue_time", false, Collections.singletonList("lastWatched"), Collections.singletonList("DESC")));
    result = check(db, new TableInfo("continue_watching", continueWatching, new HashSet<>(0), continueWatchingIndices));
    if (!result.isValid) {
      return result;
    }

    final HashMap<String, TableInfo.Column> playlists = new HashMap<>(9);
    column(playlists, "id", "INTEGER", true, 1, null);
    column(playlists, "name", "TEXT", true, 0, null);
    column(playlists, "url", "TEXT", true, 0, null);
    column(playlists, "epgUrl", "TEXT", false, 0, null);
    column(playlists, "banner", "TEXT", false, 0, null);
    column(playlists, "lastSync", "INTEGER", true, 0, null);
    column(playlists, "isActive", "INTEGER", true, 0, null);
    column(playlists, "isFixed", "INTEGER", true, 0, null);
    column(playlists, "addedDate", "INTEGER", true, 0, null);
    result = check(db, new TableInfo("playlists", playlists, new HashSet<>(0), new HashSet<>(0)));
    if (!result.isValid) {
      return result;
    }

    final HashMap<String, TableInfo.Column> programs = new HashMap<>(7);
    column(programs, "id", "INTEGER", true, 1, null);
    column(programs, "channelId", "TEXT", true, 0, null);
    column(programs, "title", "TEXT", true, 0, null);
    column(programs, "description", "TEXT", false, 0, null);
    column(programs, "start", "INTEGER", true, 0, null);
    column(programs, "end", "INTEGER", true, 0, null);
    column(programs, "category", "TEXT", false, 0, null);
    // The result for the last table is returned as it is, valid or not.
    return check(db, new TableInfo("epg_programs", programs, new HashSet<>(0), new HashSet<>(0)));
  }

  private List<? extends RoomDatabase.Callback> callbacks() {
    final List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
    // When the database has no callback list, an empty one is used, so every loop over callbacks
    // runs zero times.
    return callbacks != null ? callbacks : Collections.<RoomDatabase.Callback>emptyList();
  }

  private static void column(Map<String, TableInfo.Column> columns, String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue) {
    // Every expected column is tagged CREATED_FROM_ENTITY, which sets it apart from the columns
    // that TableInfo.read builds from the file.
    columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_ENTITY));
  }

  private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, TableInfo expected) {
    // TableInfo.read describes the table as it stands in the file; equality compares columns and
    // foreign keys, and also indices when both sides list them.
    final TableInfo found = TableInfo.read(db, expected.name);
    if (!expected.equals(found)) {
      // The message names the table and prints both shapes, so the difference can be read off the
      // two dumps.
      return new RoomOpenHelper.ValidationResult(false, expected.name + ".\n Expected:\n" + expected + "\n Found:\n" + found);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
