// Room's RoomSQLiteQuery under the name the holder classes give it: query.RoomQuery, which hands
// on to it.
package database

typealias RoomQuery = query.RoomQuery
