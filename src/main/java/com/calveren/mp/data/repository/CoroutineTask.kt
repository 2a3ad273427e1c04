/*
 * Holds four suspend bodies behind one run method, chosen by the integer kind, and casts firstArg,
 * secondArg and the receiver to whatever that kind needs. Kind 0 and the default branch edit a
 * MutablePreferences, while kinds 1 and 2 work in a CoroutineScope. A mismatched kind and argument
 * pairing fails with ClassCastException at the cast. The default branch reports back through a
 * Ref.BooleanRef whether it added the entry.
 */
package com.calveren.mp.data.repository

import android.content.ContentUris
import androidx.datastore.preferences.core.MutablePreferences
import androidx.tvprovider.media.tv.TvContractCompat
import com.calveren.mp.data.model.WatchNextChannel
import app.data.dao.PlaylistSource
import effect.EventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import prefs.PreferenceKeys
import ui.EventSource
import kotlin.jvm.internal.Ref

/** Runs one of several coroutine bodies, chosen by kind, on the given receiver. */
class CoroutineTask(private val kind: Int, private val firstArg: Any?, private val secondArg: Any?) {

    suspend fun run(receiver: Any?): Any? = when(kind) {
        0 -> { // stores the watch-next channels as JSON
            receiver as MutablePreferences
            val args = firstArg as ChannelUpdateRequest
            val programId = args.watchNextKey
            val channels = secondArg as List<WatchNextChannel>
            // The whole list is serialized and overwrites any earlier value under that key.
            receiver[programId] = Json.encodeToString(ListSerializer(WatchNextChannel.serializer()), channels)
            Unit
        }
        1 -> { // starts both jobs undispatched and returns the second one
            receiver as CoroutineScope
            val start = CoroutineStart.UNDISPATCHED
            val obs = firstArg as EventSource; val cb = secondArg as EventSink
            // UNDISPATCHED runs each block in the caller's thread up to its first suspension
            // before launch returns, so the update collector starts before the event collector.
            receiver.launch(start = start) { obs.collectUpdates(cb) }
            receiver.launch(start = start) { obs.collectEvents(cb) }
        }
        2 -> { // deletes the preview programs registered under this provider id
            receiver as CoroutineScope
            val source = firstArg as PlaylistSource
            val context = source.context
            val packageName = secondArg as String
            // runCatching absorbs query or delete failures, and the branch returns that Result.
            runCatching {
                context.contentResolver.query(
                    source.contentUri,
                    arrayOf("_id"),
                    "internal_provider_id = ? AND package_name = ?",
                    arrayOf(packageName, "com.calveren.mp"),
                    null
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(0)
                        // Each row id is appended to the preview programs URI, and rows are
                        // deleted one at a time while the cursor stays open.
                        context.contentResolver.delete(
                            ContentUris.withAppendedId(TvContractCompat.PreviewPrograms.CONTENT_URI, id),
                            null,
                            null
                        )
                    }
                }
            }
        }
        else -> { // adds the entry to the stored set, which holds at most 5 entries
            firstArg as String
            receiver as MutablePreferences
            val existing = receiver[PreferenceKeys.SAVED_ITEMS]
            // A missing key starts from an empty set; the copy gives a mutable set to edit.
            val set = existing?.toMutableSet() ?: mutableSetOf<String>()
            // With five stored entries, or when the entry is already present, nothing is written
            // and the flag is left unchanged.
            if (set.size < 5 && !set.contains(firstArg)) {
                set.add(firstArg)
                receiver[PreferenceKeys.SAVED_ITEMS] = set
                // The caller's flag becomes true only when the set was actually written.
                secondArg as Ref.BooleanRef
                secondArg.element = true
            }
            Unit
        }
    }
}
