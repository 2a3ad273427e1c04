/*
 * Serves reads and writes on the channels table of one Room database. Each read acquires a pooled
 * RoomSQLiteQuery, binds its arguments and hands it to a ChannelQueryTask, whose kind number picks
 * between single-row and list mapping; that task reads the rows and releases the query. Each write
 * runs through CoroutinesRoom.execute with the transaction flag set, using either a
 * ChannelWriteBlock picked by a number or one of the shared statements kept in the fields.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.calveren.mp.data.local.CalveRenDatabase_Impl;
import com.calveren.mp.data.model.TvChannel;

import java.util.List;

import app.shared.AppUtils;

import holder.DeleteOrUpdateAdapter;
import holder.InsertAdapter;
import holder.SharedSqlStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomSQLiteQuery;

public final class ChannelDaoHolder extends ChannelDao {
	public final DeleteOrUpdateAdapter __updateAdapterOfTvChannel;
	
	public final SharedSqlStatement __preparedStmtOfClearChannels;
    
    public final CalveRenDatabase_Impl database;
    
    public final InsertAdapter __insertAdapterOfTvChannel;
    
    public final DeleteOrUpdateAdapter __deleteAdapterOfTvChannel;
    
    public final SharedSqlStatement __preparedStmtOfQueryWithStatus;
	
	public ChannelDaoHolder(CalveRenDatabase_Impl database) {
		this.database = database;
		new InsertAdapter(database, 7);
		this.__insertAdapterOfTvChannel = new InsertAdapter(database, 8);
		new InsertAdapter(database, 9);
		this.__deleteAdapterOfTvChannel = new DeleteOrUpdateAdapter(database, 1);
		this.__updateAdapterOfTvChannel = new DeleteOrUpdateAdapter(database, 2);
		new SharedSqlStatement(database, 21);
		this.__preparedStmtOfClearChannels = new SharedSqlStatement(database, 22);
		new SharedSqlStatement(database, 23);
		this.__preparedStmtOfQueryWithStatus = new SharedSqlStatement(database, 24);
		new SharedSqlStatement(database, 20);
	}

	@Override
	public CalveRenDatabase_Impl getDb() {
		return database;
	}

	@Override
	public Object getRecentlyWatchedChannel(Continuation<? super TvChannel> $completion) {
		// Rows with lastWatched 0 are filtered out, and DESC order with LIMIT 1 keeps the newest.
		// With stored values 0, 500 and 900, the 900 row comes back; with no positive value, the
		// task returns null.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE lastWatched > 0 ORDER BY lastWatched DESC LIMIT 1", 0);
		// Kind 2 maps only the first row into one TvChannel and releases the query itself once
		// reading ends.
		return AppUtils.queryWithCancellation(database, new CancellationSignal(), new ChannelQueryTask(this, query, 2), $completion);
	}

	@Override
	public Object getChannelById(long id, Continuation<? super TvChannel> $completion) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE id = ?", 1);
		// Placeholders are numbered from 1, matching the argument count of 1 given to acquire.
		query.bindLong(1, id);
		return AppUtils.queryWithCancellation(database, new CancellationSignal(), new ChannelQueryTask(this, query, 2), $completion);
	}

	@Override
	public Object findRecentByUrl(String sourceUrl, Continuation<? super TvChannel> $completion) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE sourceUrl = ? AND lastWatched > 0 ORDER BY lastWatched DESC LIMIT 1", 1);
		query.bindString(1, sourceUrl);
		// Kind 3 reads only the first row, which the ORDER BY makes the most recently watched
		// channel for this source URL.
		return AppUtils.queryWithCancellation(database, new CancellationSignal(), new ChannelQueryTask(this, query, 3), $completion);
	}

	@Override
	public Object getChannelsForPlaylist(String sourceUrl, Continuation<? super List<TvChannel>> $completion) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE sourceUrl = ? ORDER BY position ASC", 1);
		query.bindString(1, sourceUrl);
		// Kind 5 takes the task's default branch, which returns every row as a list in position
		// order and releases the query.
		return AppUtils.queryWithCancellation(database, new CancellationSignal(), new ChannelQueryTask(this, query, 5), $completion);
	}

	@Override
	public Object upsertChannels(List<TvChannel> channels, Continuation<? super Unit> $completion) {
		// The true flag has Room run the block inside a transaction; the number 0, 1 or 2 is what
		// differs between this write and the two below.
		return CoroutinesRoom.Companion.execute(database, true, new ChannelWriteBlock(this, channels, 0), $completion);
	}

	@Override
	public Object updateChannels(List<TvChannel> channels, Continuation<? super Unit> $completion) {
		return CoroutinesRoom.Companion.execute(database, true, new ChannelWriteBlock(this, channels, 1), $completion);
	}

	@Override
	public Object deleteChannels(List<TvChannel> channels, Continuation<? super Unit> $completion) {
		return CoroutinesRoom.Companion.execute(database, true, new ChannelWriteBlock(this, channels, 2), $completion);
	}

	@Override
	public Object deleteChannelsForPlaylist(String sourceUrl, Continuation<? super Unit> $completion) {
		return CoroutinesRoom.Companion.execute(database, true, () -> {
			__preparedStmtOfClearChannels.execute(sourceUrl);
			return Unit.INSTANCE;
		}, $completion);
	}

	@Override
	public Object deleteProgramsInRange(long now, long channelId, Continuation<? super Unit> $completion) {
		return CoroutinesRoom.Companion.execute(database, true, () -> {
			// The statement receives now first and channelId second, positionally, so that order
			// must match what the statement expects.
			__preparedStmtOfQueryWithStatus.execute(now, channelId);
			return Unit.INSTANCE;
		}, $completion);
	}
}
