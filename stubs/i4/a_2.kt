// Stands in for Room's Migration under its renamed name: a() is migrate(), given the database
// through the renamed m4.b_2.
package i4

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import m4.b_2

abstract class a_2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    abstract fun a(db: b_2)

    override fun migrate(db: SupportSQLiteDatabase) = a(b_2(db))
}
