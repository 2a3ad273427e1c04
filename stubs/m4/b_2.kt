// Stands in for SupportSQLiteDatabase under its renamed name: hands G() (execSQL) on to the real one.
package m4

import androidx.sqlite.db.SupportSQLiteDatabase

class b_2(val database: SupportSQLiteDatabase) {
    fun G(sql: String) = database.execSQL(sql)
}
