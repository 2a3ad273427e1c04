// Stands in for Room's RoomDatabase.Callback under its renamed name: a() is onCreate, b() onOpen,
// each given the database through the renamed m4.b_2.
package h4

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import m4.b_2

abstract class o_2 : RoomDatabase.Callback() {
    open fun a(db: b_2) {}

    open fun b(db: b_2) {}

    override fun onCreate(db: SupportSQLiteDatabase) = a(b_2(db))

    override fun onOpen(db: SupportSQLiteDatabase) = b(b_2(db))
}
