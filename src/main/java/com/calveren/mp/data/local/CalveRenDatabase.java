/*
 * Declares the Room database's three DAO accessors and the migrations and callback it is built
 * with. The four migrations chain versions 5 to 9 one step each, so a file at any of those
 * versions can be upgraded to 9 by applying the later steps in order.
 */
package com.calveren.mp.data.local;

import androidx.room.RoomDatabase;

import app.data.dao.ChannelDaoHolder;
import app.data.dao.ChannelsMigration;
import app.data.dao.ContinueWatchingSchema;
import app.data.dao.EpgProgramDao;
import app.data.dao.PlaylistDao;

/** Room database */
public abstract class CalveRenDatabase extends RoomDatabase {
    public abstract ChannelDaoHolder channelDao();

    public abstract PlaylistDao playlistDao();

    public abstract EpgProgramDao epgDao();

    public static final ChannelsMigration MIGRATION_5_6 = new ChannelsMigration(5, 6, 0);
    public static final ChannelsMigration MIGRATION_6_7 = new ChannelsMigration(6, 7, 1);
    public static final ChannelsMigration MIGRATION_7_8 = new ChannelsMigration(7, 8, 2);
    public static final ChannelsMigration MIGRATION_8_9 = new ChannelsMigration(8, 9, 3);

    public static final ContinueWatchingSchema DATABASE_CALLBACK = new ContinueWatchingSchema();
}
