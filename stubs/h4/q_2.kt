// Stands in for Room's RoomDatabase under its renamed name in the app's build: the renamed
// transaction calls hand on to the real RoomDatabase.
package h4

import androidx.room.RoomDatabase

abstract class q_2 : RoomDatabase() {
    /** beginTransaction */
    fun c() = beginTransaction()

    /** setTransactionSuccessful */
    fun o() = setTransactionSuccessful()

    /** endTransaction */
    fun j() = endTransaction()
}
