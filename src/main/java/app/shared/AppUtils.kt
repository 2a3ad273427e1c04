package app.shared

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object AppUtils {
    /**
     * Runs a DAO read off the main thread and returns what [callable] returns; cancelling the
     * coroutine cancels the query.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> queryWithCancellation(database: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): R =
        CoroutinesRoom.execute(database, false, signal, callable) as R
}
