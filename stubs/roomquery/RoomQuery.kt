// Room's RoomSQLiteQuery under this package's name: query.RoomQuery, which hands on to it.
package roomquery

typealias RoomQuery = query.RoomQuery
