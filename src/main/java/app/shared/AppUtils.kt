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

    /**
     * The thickness of a flow of [list]'s items [from] until [to] (Compose's flow-layout
     * intrinsics): the items go in lines of at most [perLine]; a line is as thick as its thickest
     * item, whose [crossSize] is read at its [mainSize]; lines are [gap] apart.
     */
    @JvmStatic
    fun measureFlexibleSize(
        list: List<*>, mainSize: (Any?, Int) -> Int, crossSize: (Any?, Int) -> Int,
        from: Int, to: Int, gap: Int, perLine: Int
    ): Int {
        val start = from.coerceIn(0, list.size)
        val lines = list.subList(start, to.coerceIn(start, list.size)).chunked(perLine.coerceAtLeast(1))
        return lines.sumOf { line -> line.maxOf { crossSize(it, mainSize(it, 0)) } } + gap * (lines.size - 1).coerceAtLeast(0)
    }
}
