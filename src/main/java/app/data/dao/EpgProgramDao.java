/*
 * Stores and reads guide programs in the epg_programs table through Room. Reads bind a pooled
 * query and hand it to ProgramQueryTask with kind 8. Writes clear each affected channel's stored
 * rows with a shared statement and then bulk-insert, all inside one transaction.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.calveren.mp.data.local.CalveRenDatabase_Impl;
import com.calveren.mp.data.model.EpgProgramEntity;

import app.shared.AppUtils;
import crashlytics.ProgramQueryTask;
import holder.InsertAdapter;
import holder.SharedSqlStatement;
import androidx.room.RoomSQLiteQuery;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EpgProgramDao extends EpgDao {
    
	public final CalveRenDatabase_Impl database;
	
	public final InsertAdapter insertAdapter;
	
	public final SharedSqlStatement deleteAdapter;
	
	public EpgProgramDao(CalveRenDatabase_Impl database) {
		this.database = database;
		this.insertAdapter = new InsertAdapter(database, 10);
		new SharedSqlStatement(database, 25);
		this.deleteAdapter = new SharedSqlStatement(database, 26);
		new SharedSqlStatement(database, 27);
	}
	
	@Override
	public Object queryPrograms(final String channelId, final long afterTime, final Continuation<? super List<EpgProgramEntity>> $completion) {
	    // Returns at most 50 programs for one channel in start order, keeping those whose end is
	    // at or after afterTime; a program ending exactly at afterTime is included.
	    final RoomSQLiteQuery _computes = RoomSQLiteQuery.acquire("\n        SELECT * FROM epg_programs\n        WHERE channelId = ?\n          AND end >= ?\n        ORDER BY start ASC\n        LIMIT 50\n    ", 2);
	    if (channelId != null) {
	      _computes.bindString(1, channelId);
	    } else {
	      // Under SQL comparison rules, channelId = NULL matches no row, so a null channelId
	      // yields an empty result.
	      _computes.bindNull(1);
	    }
	      _computes.bindLong(2, afterTime);
	    CancellationSignal signal = new CancellationSignal();
	    return AppUtils.queryWithCancellation(database, signal, new ProgramQueryTask(this, _computes, 8), $completion);
	}

	@Override
	public Object insertPrograms(final List<EpgProgramEntity> programs, final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.Companion.execute(database, true, () -> {
			database.beginTransaction();
			try {
				// A channel's new guide replaces what is stored for it, so a guide imported again is stored once.
				Set<String> channelIds = new HashSet<>();
				for (EpgProgramEntity program : programs) {
					// add returns false for an id already seen. For channel ids A, A, B the delete
					// runs twice, once for A and once for B, before all three programs are
					// inserted.
					if (channelIds.add(program.getChannelId())) deleteAdapter.execute(program.getChannelId());
				}
				insertAdapter.insert(programs);
				// Without this call, endTransaction rolls back, so an insert that throws also
				// undoes the deletes above.
				database.setTransactionSuccessful();
				return Unit.INSTANCE;
			} finally {
				database.endTransaction();
			}
		}, $completion);
	}
}
