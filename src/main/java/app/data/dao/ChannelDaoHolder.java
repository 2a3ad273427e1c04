package app.data.dao;

import com.calveren.mp.data.local.CalveRenDatabase_Impl;

import holder.DeleteOrUpdateAdapter;
import holder.InsertAdapter;
import holder.SharedSqlStatement;

/**
 * Holds the database that ChannelQueryTask reads through owner.database, plus the insert, update,
 * delete and shared statements for TvChannel.
 */
public final class ChannelDaoHolder {
	public final DeleteOrUpdateAdapter __updateAdapterOfTvChannel;
	
	public final SharedSqlStatement __preparedStmtOfClearChannels;
    
    public final CalveRenDatabase_Impl database;
    
    public final InsertAdapter __insertAdapterOfTvChannel;
    
    public final DeleteOrUpdateAdapter __deleteAdapterOfTvChannel;
    
    public final SharedSqlStatement __preparedStmtOfQueryWithStatus;
	
	public ChannelDaoHolder(CalveRenDatabase_Impl database) {
		this.database = database;
		// The int argument selects which statement each adapter runs. Only the instances stored in
		// fields are reachable through this holder.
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
}
