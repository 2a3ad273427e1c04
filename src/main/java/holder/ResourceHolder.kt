/*
 * Pairs two untyped slots whose meaning depends on the constructor, and each method casts them for
 * its own job. Those jobs are span building, batches of edit commands, Room preference access,
 * action mode callbacks, an inter-process file lock, and trigger registration callbacks with retry
 * backoff. Some methods fill a slot lazily (applySpan, getListeners) or replace it with their
 * result (applyEditCommands), so later calls see that state. The companion object creates the
 * file-locking instance and holds a grouping helper that needs no instance.
 */
package holder

import actionmode.SupportActionMode

import analytics.AnalyticsRuntime
import analytics.Flags
import analytics.LogArgs
import analytics.RetryTask
import analytics.TriggerEntry
import analytics.TriggerRegistrar

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu

import androidx.work.impl.model.Preference

import app.dispatch.CommandDescriber

import arrays.ObjectVector

import androidx.collection.SimpleArrayMap
import androidx.room.EntityInsertionAdapter

import com.google.android.gms.internal.measurement.c0_2
import com.google.android.gms.internal.measurement.o_2
import com.google.common.util.concurrent.FutureCallback

import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase


import delegate.ActionModeListener
import delegate.WindowDelegate

import editing.EditBuffer
import editing.EditOperation
import editing.EditorValue


import layout.LayoutPolicy

import listeners.ListenerList

import menu.MenuImpl
import menu.MenuWrapper

import ranges.TextRanges

import resources.ResourceLookup

import spans.InfoSpan
import spans.SpanCallback
import spans.SpanInfo
import spans.SpannableWrapper

import state.ObservableState
import state.StateFactory
import state.StatePolicy

import text.SelectionRange
import text.StyledText

import viewcompat.ViewHelper
import viewcompat.ViewInsetsHelper

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.atomic.AtomicInteger

class ResourceHolder : c0_2, FutureCallback<Any?>, SpanCallback<Any?> {
    /**
     * With no-argument construction both slots start null; applySpan and getListeners rely on that
     * to create their objects on first use.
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

    // Detects whether the app runs under Unity or Flutter.
    constructor(holder: ContextHolder) {
        // A non-zero id for that string resource sets first to "Unity" and second to the
        // resource's string. Otherwise, when the asset opens, first becomes "Flutter" with second
        // null. An IOException, or a missing AssetManager, leaves both slots null.
        val context = holder.context as Context
        val resourceId = ResourceLookup.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string")
        if (resourceId != 0) {
            this.first = "Unity"
            this.second = context.resources.getString(resourceId)
            Log.isLoggable("FirebaseCrashlytics", 2)
        } else if (context.assets != null) {
            var found = true
            try {
                // The stream is opened only to test that the asset exists, and it is closed at
                // once.
                val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                if (stream != null) {
                    stream.close()
                }
            } catch (e: IOException) {
                this.first = null
                this.second = null
                found = false
            }
            if (found) {
                this.first = "Flutter"
                this.second = null
                Log.isLoggable("FirebaseCrashlytics", 2)
            }
        } else {
            this.first = null
            this.second = null
        }
    }

    /**
     * Delegates to kind 11, which fills first, then stores in second a state created for value
     * with the default policy.
     */
    constructor(value: Any?) : this(11) {
        this.second = StateFactory.createState(value, StatePolicy.defaultPolicy)
        StateFactory.createState(value, StatePolicy.defaultPolicy)
    }

    /**
     * Kind 3 gives two AtomicIntegers. Kind 10 gives a 16-slot ObjectVector of references plus a
     * ReferenceQueue. Kind 11 puts a state holding false in first and leaves second null. Any
     * other kind gives two SparseIntArrays, the only pairing clear works on.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                this.first = AtomicInteger()
                this.second = AtomicInteger()
            }
            10 -> {
                this.first = ObjectVector(arrayOfNulls<Reference<*>>(16))
                this.second = ReferenceQueue<Any?>()
            }
            11 -> {
                this.first = StateFactory.createState(false, StatePolicy.defaultPolicy)
            }
            else -> {
                this.first = SparseIntArray()
                this.second = SparseIntArray()
            }
        }
    }

    constructor()

    /**
     * Unlike PairHolder.a, this writes entry into the held MultiHolder itself, under the key in
     * second, and returns that same instance.
     */
    override fun a(entry: o_2): MultiHolder {
        val holder = this.first as MultiHolder
        holder.putValue(this.second as String, entry)
        return holder
    }

    override fun applySpan(sequence: CharSequence, start: Int, end: Int, info: SpanInfo): Boolean {
        // Spans whose info has flag bit 4 set are skipped, but true is still returned so the
        // caller keeps going.
        if ((info.flags and 4) > 0) {
            return true
        }
        // The wrapper is created on the first span applied: an already Spannable sequence is
        // reused, and any other sequence is copied. Later spans land on the same wrapper, which
        // getResult returns; getResult returns null if no span was ever set.
        if (this.first == null) {
            this.first = SpannableWrapper(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = InfoSpan(info)
        (this.first as SpannableWrapper).setSpan(span, start, end, 33)
        return true
    }

    fun applyEditCommands(commands: List<*>): EditorValue {
        var command: EditOperation? = null
        // command keeps the last command reached, so after a throw it is the one that failed, and
        // it is passed to CommandDescriber along with the batch.
        try {
            val size = commands.size
            command = null
            for (i in 0 until size) {
                command = commands[i] as EditOperation
                command.applyTo(this.second as EditBuffer)
            }
        } catch (e: Exception) {
            // The message records the buffer's length, composition and selection at the moment of
            // failure, lists at most 60 commands, and keeps the original exception as the cause.
            val builder = StringBuilder()
            val length = (this.second as EditBuffer).buffer.getLength()
            val composition = (this.second as EditBuffer).getComposition().toString()
            val buffer = this.second as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + SelectionRange.describe(TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            val describer = CommandDescriber(command, this)
            commands.joinTo(builder, "\n", limit = 60, transform = describer)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        // The new value is built from the buffer only after every command has run.
        val text = (this.second as EditBuffer).buffer.toString()
        val styledText = StyledText(6, text, null)
        val buffer = this.second as EditBuffer
        val packed = TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)
        val range = SelectionRange(packed)
        var selectionRange: SelectionRange? = null
        // When the previous value in first had a non-collapsed selection, the buffer's packed
        // range is used as is; otherwise it is re-packed from its start and end parts.
        if (!SelectionRange.isCollapsed((this.first as EditorValue).selection)) {
            selectionRange = range
        }
        val selection = if (selectionRange != null) {
            selectionRange.packedValue
        } else {
            TextRanges.pack(SelectionRange.startOf(packed), SelectionRange.endOf(packed))
        }
        val composition = (this.second as EditBuffer).getComposition()
        val value = EditorValue(styledText, selection, composition)
        // Storing the result in first makes it the previous value for the next batch's selection
        // check.
        this.first = value
        return value
    }

    fun getListeners(): List<*> {
        // The list is created on the first call and kept in second, so later calls return the same
        // list.
        if (this.second == null) {
            this.second = ListenerList(this)
        }
        return this.second as ListenerList
    }

    /**
     * Returns null both when no row has the key and when that row's long_value is NULL. The cursor
     * and query are freed in finally, even when reading throws.
     */
    fun getLongPreference(key: String?): Long? {
        val database = this.first as RoomDatabase
        val query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.bindString(1, key)
        database.checkThread()
        val cursor = androidx.room.util.query(database, query, false, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun getResult(): Any? {
        return this.first as SpannableWrapper?
    }

    /**
     * Runs the insert inside a transaction. If the insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the transaction back.
     */
    fun insertPreference(preference: Preference) {
        val database = this.first as RoomDatabase
        database.checkThread()
        database.beginTransaction()
        try {
            (this.second as EntityInsertionAdapter<Any>).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Clears only the SparseIntArray in first; second is left untouched.
     */
    fun clear() {
        (this.first as SparseIntArray).clear()
    }

    /**
     * Reads the current policy from the state in second; a null value throws rather than being
     * returned.
     */
    fun getMeasurePolicy(): LayoutPolicy {
        val value = (this.second as ObservableState).value as LayoutPolicy?
        if (value == null) {
            throw IllegalStateException("Intrinsic size is queried but there is no measure policy in place.")
        }
        return value
    }

    /**
     * Forwards the destroy to the wrapped callback, then cancels any pending popup show and fades
     * the action mode view to transparent. A fade that is already running is cancelled before the
     * new one replaces it, and the new fade carries an ActionModeListener built with this holder.
     */
    fun onDestroyActionMode(mode: SupportActionMode) {
        val holder = this.first as MultiHolder
        (holder.callback as ActionMode.Callback).onDestroyActionMode(holder.getActionModeWrapper(mode))
        val delegate = this.second as WindowDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val running = delegate.fadeAnimation
            if (running != null) {
                running.cancel()
            }
            val fade = ViewHelper.animate(delegate.actionModeView)
            fade.alpha(0.0F)
            delegate.fadeAnimation = fade
            fade.setListener(ActionModeListener(2, this))
        }
        delegate.actionMode = null
        val group = delegate.subDecor
        val views = ViewHelper.viewMap
        // Insets are requested and state refreshed only after actionMode is set to null, so both
        // run with no active mode.
        ViewInsetsHelper.requestApplyInsets(group)
        delegate.refreshState()
    }

    /**
     * Requests insets, then asks the wrapped callback to prepare, passing wrappers for the mode
     * and the menu. Each platform Menu gets one MenuWrapper, cached in the holder's menuMap, so
     * repeated prepares reuse it. The menu must be a MenuImpl when it is first wrapped.
     */
    fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        val group = (this.second as WindowDelegate).subDecor
        val views = ViewHelper.viewMap
        ViewInsetsHelper.requestApplyInsets(group)
        val holder = this.first as MultiHolder
        val callback = holder.callback as ActionMode.Callback
        val wrapper = holder.getActionModeWrapper(mode)
        @Suppress("UNCHECKED_CAST")
        val menus = holder.menuMap as SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(holder.context as Context, menu as MenuImpl)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * Releases the lock before closing its channel. An IOException from either call is swallowed,
     * and one thrown by release skips the close.
     */
    fun releaseLock() {
        try {
            (this.second as FileLock).release()
            (this.first as FileChannel).close()
        } catch (e: IOException) {
        }
    }

    /**
     * With the retry flag off, the failure is logged and the next trigger is started. With it on,
     * the entry is queued again, and backoffSeconds doubles after each scheduled retry. Starting
     * from 1, retries wait 1, 2, 4, 8, 16, 32 and 64 seconds. Once the value passes 64 (at 128),
     * it resets to 1 and this call schedules no retry.
     */
    override fun onFailure(exception: Throwable) {
        val registrar = this.second as TriggerRegistrar
        registrar.checkOnWorkerThread()
        registrar.registrationInProgress = false
        val service = registrar.service as AnalyticsRuntime
        if (!service.config.isFlagEnabled(null, Flags.REGISTER_TRIGGER_RETRY)) {
            registrar.registerNextTrigger()
            registrar.getLogger().error.logObject(exception, "registerTriggerAsync failed with throwable")
            return
        }
        registrar.getPendingTriggers().add(this.first as TriggerEntry)
        if (registrar.backoffSeconds > 64) {
            registrar.backoffSeconds = 1
            registrar.getLogger().warning.logPair(
                "registerTriggerAsync failed. May try later. App ID, throwable",
                LogArgs.wrap(service.getIdentity().getAppId()),
                LogArgs.wrap(exception.toString())
            )
            return
        }
        registrar.getLogger().warning.logTriple(
            "registerTriggerAsync failed. App ID, delay in seconds, throwable",
            LogArgs.wrap(service.getIdentity().getAppId()),
            LogArgs.wrap(registrar.backoffSeconds.toString()),
            LogArgs.wrap(exception.toString())
        )
        val delaySeconds = registrar.backoffSeconds
        // The RetryTask is created once and reused; the delay in seconds is converted to
        // milliseconds before scheduling.
        if (registrar.retryTask == null) {
            registrar.retryTask = RetryTask(registrar, service, 0)
        }
        registrar.retryTask.schedule((delaySeconds * 1000).toLong())
        registrar.backoffSeconds = registrar.backoffSeconds shl 1
    }

    /**
     * With the retry flag on, the trigger's key and value are added to the stored registered
     * triggers and the backoff resets to 1 before moving on. With it off, only the in-progress
     * mark is cleared and the next trigger is started.
     */
    override fun onSuccess(value: Any?) {
        val entry = this.first as TriggerEntry
        val registrar = this.second as TriggerRegistrar
        registrar.checkOnWorkerThread()
        if ((registrar.service as AnalyticsRuntime).config.isFlagEnabled(null, Flags.REGISTER_TRIGGER_RETRY)) {
            val triggers = registrar.getPreferences().loadRegisteredTriggers()
            triggers.put(entry.key, entry.value)
            registrar.getPreferences().saveRegisteredTriggers(triggers)
            registrar.registrationInProgress = false
            registrar.backoffSeconds = 1
            registrar.getLogger().verbose.logObject(entry.uri, "Successfully registered trigger URI")
            registrar.registerNextTrigger()
            return
        }
        registrar.registrationInProgress = false
        registrar.registerNextTrigger()
        registrar.getLogger().verbose.logObject(entry.uri, "registerTriggerAsync ran. uri")
    }

    companion object {
        /**
         * Blocks until it holds an exclusive lock on generatefid.lock in the app's files
         * directory, then returns a holder with the channel in first and the lock in second, as
         * releaseLock expects. On an IOException, an Error, or an OverlappingFileLockException
         * (thrown when this process already holds a lock on the file), whatever was opened is
         * released and closed, and null is returned.
         */
        @JvmStatic
        fun acquireFileLock(context: Context): ResourceHolder? {
            var lock: FileLock? = null
            var channel: FileChannel? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return ResourceHolder(channel, lock)
            } catch (e: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun getGroupIndex(position: Int, groupSize: Int): Int {
            var count = 0
            var groups = 0
            for (i in 0 until position) {
                count++
                if (count == groupSize) {
                    groups++
                    count = 0
                } else if (count > groupSize) {
                    // Reached only when groupSize is zero or negative. Each earlier position then
                    // opens a new group and the final check adds one more, so position 3 gives 4.
                    groups++
                    count = 1
                }
            }
            return if (count + 1 > groupSize) groups + 1 else groups
        }
    }
}
