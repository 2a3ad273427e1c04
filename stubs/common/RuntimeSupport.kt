// Stand-in for merged library statics (Room's CoroutinesRoom.execute, Compose's FocusTargetNode.activeChild): Room calls hand on to the app's AppUtils and Room.
package common

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.shared.AppUtils
import focus.FocusTarget
import java.util.concurrent.Callable

object RuntimeSupport {
    /** Runs [callable]'s read off the main thread (AppUtils.queryWithCancellation). */
    @JvmStatic
    suspend fun runQuery(database: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): Any? =
        AppUtils.queryWithCancellation<Any?>(database, signal, callable)

    /** Runs [block] as a write transaction off the main thread. */
    @JvmStatic
    suspend fun <R> runInTransaction(database: RoomDatabase, block: Callable<R>): R =
        CoroutinesRoom.execute(database, true, block)

    /** The focused child of an ActiveParent; the stand-in's focus targets have no children. */
    @JvmStatic
    fun activeChild(node: FocusTarget): FocusTarget? = null
}
