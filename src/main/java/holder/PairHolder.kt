/*
 * Holds two untyped slots whose meaning depends on the constructor used, and each method casts
 * them to the types it needs, so a method works only on an instance built for its pairing. The
 * pairings include a work Processor with a TaskExecutor, a work database for dependency queries,
 * two i4_2 node queues, a RecordHolder, a font callback with a Handler, a Messenger, and a scratch
 * FloatArray with an IntArray for building a view-to-window matrix. Calling a method on an
 * instance built for another pairing makes its casts throw.
 */
package holder

import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.View

import androidx.compose.ui.node.a_2
import androidx.leanback.widget.d0_2
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.internal.measurement.c0_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.o_2

import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase


import drawing.RecordHolder

import androidx.work.impl.utils.taskexecutor.TaskExecutor

import fontrequest.FontResult

import graphics.AndroidMatrixConversions
import graphics.DrawRecord
import graphics.MatrixArrays

import nodes.NodeSet

import platform.MatrixOps
import platform.ViewMatrixCalculator

import androidx.core.provider.FontsContractCompat.FontRequestCallback

import work.TaskRunnable
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

import androidx.work.impl.utils.StopWorkRunnable

class PairHolder : c0_2, ViewMatrixCalculator {
    /**
     * Public and mutable, so any caller may replace it; the no-argument constructor leaves both
     * slots null.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    // Same pair as above, but the arguments arrive in reverse order.
    constructor(second: Any?, first: Any?, swapped: Boolean) {
        this.first = first
        this.second = second
    }

    /**
     * Pairing used by startWork: first holds the Processor and second the executor whose task
     * thread runs the runnable.
     */
    constructor(processor: Processor, workTaskExecutor: TaskExecutor) {
        this.first = processor
        this.second = workTaskExecutor
    }

    /**
     * Kind 9 creates the two i4_2 instances that queueNode and hasPendingWork read; every other
     * kind creates two empty LinkedHashMaps, which no method in this class reads.
     */
    constructor(kind: Int) {
        when (kind) {
            9 -> {
                this.first = i4_2(9)
                this.second = i4_2(9)
            }
            else -> {
                this.first = LinkedHashMap<Any?, Any?>()
                this.second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor()

    /**
     * Copies the MultiHolder in first, adds entry to the copy under the String key in second, and
     * returns the copy, so the held MultiHolder stays unchanged; ResourceHolder.a writes into its
     * held instance instead.
     */
    override fun a(entry: o_2): MultiHolder {
        val copy = (this.first as MultiHolder).duplicate()
        copy.putValue(this.second as String, entry)
        return copy
    }

    /**
     * Resetting to identity first means the result is only the view's transform to window
     * coordinates, with nothing left over from the array's earlier contents.
     */
    override fun calculate(view: View, matrix: FloatArray) {
        MatrixArrays.resetToIdentity(matrix)
        transformMatrixToGlobal(view, matrix)
    }

    /**
     * A group node always goes to the first queue; any other node goes to the second only when the
     * first queue's NodeSet doesn't already hold it, so one node is not queued in both.
     */
    fun queueNode(node: a_2, groupNode: Boolean) {
        val firstQueue = this.first as i4_2
        if (groupNode) {
            firstQueue.b(node)
            return
        }
        if (!(firstQueue.p as NodeSet).contains(node)) {
            (this.second as i4_2).b(node)
        }
    }

    /**
     * Reads from the RecordHolder in second; getTimestamp and setTimestamp share the same state
     * object.
     */
    fun getRecord(): DrawRecord {
        return (this.second as RecordHolder).state.record
    }

    /**
     * Returns the work_spec_id of each dependency row whose prerequisite is id, in cursor order. A
     * null id is bound as SQL NULL, and because = NULL never matches, the result is then an empty
     * list.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val database: RoomDatabase = this.first as WorkDatabase_Impl
        val query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1)
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        database.checkThread()
        val cursor = androidx.room.util.query(database, query, false, null)
        val list: ArrayList<String?>
        // The finally block closes the cursor and releases the pooled query even if reading a row
        // throws.
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    fun getTimestamp(): Long {
        return (this.second as RecordHolder).state.timestamp
    }

    /**
     * True when either node set still holds an entry; it is false only when both are empty.
     */
    fun hasPendingWork(): Boolean {
        return !(((this.second as i4_2).p as NodeSet).isEmpty() && ((this.first as i4_2).p as NodeSet).isEmpty())
    }

    /**
     * Status 0 posts a TaskRunnable carrying the callback and typeface; any other status posts a
     * d0_2 built from the callback and that status. Both go through the Handler in second, so the
     * callback runs on that Handler's thread, not the caller's.
     */
    fun notifyFontResult(result: FontResult) {
        val handler = this.second as Handler
        val callback = this.first as FontRequestCallback
        val status = result.status
        if (status == 0) {
            val typeface = result.typeface
            handler.post(TaskRunnable(3, callback, typeface, false))
            return
        }
        handler.post(d0_2(callback, status, 4))
    }

    @Throws(RemoteException::class)
    fun sendMessage(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        // arg1 is always 1. The Messenger in first delivers the message and throws RemoteException
        // if its target no longer exists.
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.data = bundle
        message.replyTo = replyTo
        (this.first as Messenger).send(message)
    }

    fun setTimestamp(timestamp: Long) {
        (this.second as RecordHolder).state.timestamp = timestamp
    }

    /**
     * Wraps the Processor in first, the token and i in a StopWorkRunnable and hands it to the
     * executor's task thread, so the caller doesn't wait for it.
     */
    fun startWork(workSpecId: StartStopToken, i: Int) {
        (this.second as TaskExecutor).executeOnTaskThread(StopWorkRunnable(this.first as Processor, workSpecId, false, i))
    }

    // Applies the ancestors' transforms first, then this view's scroll, offset and own matrix.
    fun transformMatrixToGlobal(view: View, matrix: FloatArray) {
        // The FloatArray in first is scratch space shared by every level of the recursion. Each
        // level finishes recursing before it writes to the array, so a parent's use doesn't
        // overwrite the child's.
        val temp = this.first as FloatArray
        val parent = view.parent
        // For a view inside a View parent, the offset is its left and top within that parent; for
        // example, a child at left 10 and top 20 adds a translation of 10, 20. The top-most view
        // uses its window location instead.
        if (parent is View) {
            transformMatrixToGlobal(parent, matrix)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixArrays.resetToIdentity(temp)
            MatrixArrays.translate(temp, scrollX, scrollY)
            MatrixOps.multiply(matrix, temp)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixArrays.resetToIdentity(temp)
            MatrixArrays.translate(temp, left, top)
            MatrixOps.multiply(matrix, temp)
        } else {
            // second must be an IntArray of at least two elements, because getLocationInWindow
            // fills x and then y.
            val location = this.second as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixArrays.resetToIdentity(temp)
            MatrixArrays.translate(temp, scrollX, scrollY)
            MatrixOps.multiply(matrix, temp)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            MatrixArrays.resetToIdentity(temp)
            MatrixArrays.translate(temp, left, top)
            MatrixOps.multiply(matrix, temp)
        }

        // Rotation, scale and translation set on the view itself are applied last, and this step
        // is skipped when that matrix is identity.
        val viewMatrix: Matrix = view.matrix
        if (!viewMatrix.isIdentity) {
            AndroidMatrixConversions.copyToArray(viewMatrix, temp)
            MatrixOps.multiply(matrix, temp)
        }
    }
}
