// Room's RoomDatabase under the name the holder classes give it (library internal).
package database

typealias SqlDatabase = androidx.room.RoomDatabase
