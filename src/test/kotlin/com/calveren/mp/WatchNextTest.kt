/*
 * Checks the watch-next feature against FakeTvProvider, a ContentProvider registered under the TV
 * contract authority that keeps rows per table in memory. Each test drives the app's repository,
 * view model or activity, then reads the fake's tables directly, so assertions see exactly what
 * was inserted or deleted. Results show up asynchronously, so waitFor polls a condition while
 * idling the main looper. The tests cover the ordered list and home-screen programmes, opening the
 * app from a programme's intent, the cap on list size and its persistence across repository
 * instances, and an unreadable stored list.
 */
package com.calveren.mp

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.media.tv.TvContract
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.dao.PlaylistSource
import app.watchnext.WatchNextViewModel
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.repository.WatchNextRepository
import com.calveren.mp.data.repository.WatchNextRepository2
import com.calveren.mp.data.repository.watchNextDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** The TV provider's part that the app uses: rows kept per table, ids from 1 in each. */
class FakeTvProvider : ContentProvider() {
    /**
     * Keyed by the URI's first path segment, the table name, such as channel or preview_program.
     * It is public so tests can read rows without going through query.
     */
    val tables = mutableMapOf<String, MutableList<ContentValues>>()
    /**
     * Holds the last id handed out per table. Ids are not reused after a delete, so a table that
     * had rows 1 to 3 and lost row 2 gets 4 next.
     */
    private val lastIds = mutableMapOf<String, Long>()
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    /**
     * Updates are not recorded: nothing changes and zero rows are reported.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    /**
     * Returns the rows of the URI's table. A second path segment narrows this to the row with that
     * _id, so preview_program/2 yields at most one row, and an unknown table yields an empty list.
     */
    private fun rows(uri: Uri) = tables[uri.pathSegments[0]].orEmpty()
        .filter { uri.pathSegments.size < 2 || it.getAsLong("_id") == uri.pathSegments[1].toLong() }

    /**
     * Copies the values before adding _id, which leaves the caller's ContentValues unchanged. The
     * returned URI carries the new id, so the first insert into channel returns channel/1.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = uri.pathSegments[0]
        val id = lastIds.getOrDefault(table, 0L) + 1
        lastIds[table] = id
        tables.getOrPut(table) { mutableListOf() } += ContentValues(values).apply { put("_id", id) }
        return ContentUris.withAppendedId(uri, id)
    }

    /**
     * Adds each matching row in insertion order, reading only the projection's columns, so a
     * column the row lacks comes back null. Selection, arguments and sort order are ignored.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { rows(uri).forEach { row -> addRow(projection!!.map { row.get(it) }) } }

    /**
     * Removes the rows that the URI matches, either the whole table or one id, and returns how
     * many there were.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val gone = rows(uri)
        tables[uri.pathSegments[0]]?.removeAll { it in gone }
        return gone.size
    }
}

@RunWith(RobolectricTestRunner::class)
class WatchNextTest {
    /**
     * Resets the stores shared through Host after each test, so stored state does not carry over.
     */
    @After fun newStores() = Host.newStores()

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var provider: FakeTvProvider

    @Before
    fun setUp() {
        // Registers a fresh fake before each test, so the app's TV-provider calls reach empty
        // tables and ids restart at 1.
        provider = Robolectric.setupContentProvider(FakeTvProvider::class.java, TvContract.AUTHORITY)
    }

    /**
     * The name, stream, logo and playlist URLs are all built from id. The name "Kênh <id>" is what
     * programme titles are later compared against.
     */
    private fun channel(id: Long) = TvChannel(
        id = id, name = "Kênh $id", url = "http://s.example/$id.m3u8",
        logo = "http://l.example/$id.png", sourceUrl = "http://p.example/list.m3u"
    )

    /**
     * Returns one column's values across a table in insertion order, or an empty list if the table
     * does not exist.
     */
    private fun rows(table: String, column: String) = provider.tables[table].orEmpty().map { it.get(column) }

    /**
     * Idles the main looper between tries so that posted work runs, and fails with "timed out"
     * after 30 seconds.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun playedChannelsFillTheListAndTheHomeScreen() {
        val logo = ByteArrayOutputStream()
        // Captures the bytes written to channel row 1's logo, which is the first channel row the
        // fake creates.
        shadowOf(context.contentResolver).registerOutputStream(TvContract.buildChannelLogoUri(1), logo)
        val repository = WatchNextRepository(context)
        val viewModel = WatchNextViewModel(repository)
        // The view model's current list as channel ids, newest first.
        fun ids() = runBlocking { viewModel.watchNextItems.first() }.map { it.channelId }
        // Plays a channel, then waits until both the list and the preview programme titles match
        // the expected order.
        fun watch(id: Long, expected: List<Long>) {
            viewModel.onChannelWatched(channel(id))
            waitFor { ids() == expected && rows("preview_program", "title") == expected.map { "Kênh $it" } }
        }
        watch(1, listOf(1))
        watch(2, listOf(2, 1))
        watch(3, listOf(3, 2, 1))
        // Replaying moves the channel to the front, in the list and on the home screen, once.
        watch(1, listOf(1, 3, 2))

        // Four plays create just one channel row, of preview type.
        assertEquals(listOf(TvContract.Channels.TYPE_PREVIEW), rows("channel", "type"))
        assertEquals(listOf("CalveRen MP"), rows("channel", "display_name"))
        assertTrue(logo.size() > 0)
        // The preview table holds the programmes in list order, 1, 3, 2, so their weights fall by
        // one from 10 down the list.
        assertEquals(listOf(10, 9, 8), rows("preview_program", "weight"))
        // Every programme is attached to channel row 1.
        assertEquals(listOf(1L, 1L, 1L), rows("preview_program", "channel_id"))
        assertEquals(listOf("calveren://play/1", "calveren://play/3", "calveren://play/2"), rows("preview_program", "intent_uri"))
        // The replayed channel's watch-next row is inserted again at the end, while 2 and 3 keep
        // their rows, so the table order is 2, 3, 1.
        assertEquals(listOf("2", "3", "1"), rows("watch_next_program", "internal_provider_id"))
        val newest = runBlocking { viewModel.watchNextItems.first() }.first()
        assertEquals("http://l.example/1.png", newest.logoUrl)
        // The newest item keeps the _id of the row just inserted for it, which is the last row in
        // the table.
        assertEquals(provider.tables["watch_next_program"]!!.last().getAsLong("_id"), newest.watchNextRowId)
    }

    /** The app's activity that the intent resolves to, started as the TV home screen starts it. */
    private fun open(uri: String): MainActivity {
        // Parses the stored intent_uri as an intent URI. single() then fails unless exactly one
        // activity resolves it.
        val intent = android.content.Intent.parseUri(uri, android.content.Intent.URI_INTENT_SCHEME)
        val name = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        return Host.start(MainActivity::class.java, intent.setClassName(context, name))
    }

    @Test
    fun homeScreenProgrammeOpensTheAppOnItsChannel() {
        // Starts the launcher activity through Host and takes the activity it started.
        Host.launch()
        val activity = Host.next() as MainActivity
        val vm = activity.getSpeechViewModel()
        // Seeds one local playlist: VTV1 at position 0 and HTV7 at position 1.
        runBlocking { vm.repository.channelDao.upsertChannels(listOf("VTV1", "HTV7").mapIndexed { i, name ->
            TvChannel(name = name, url = "http://127.0.0.1:9/$name", sourceUrl = "local", position = i) }) }
        waitFor { vm.allChannels.value.size == 2 }
        // Played as a user plays them, each channel gets its programme on the home screen: HTV7 from the
        // home screen's channel list ("Danh sách kênh"; Back closes it), then VTV1 with Down (the list wraps around).
        for (key in listOf("DPAD_DOWN", "DPAD_DOWN", "ENTER")) Host.key(activity, key)
        waitFor { "Tất cả" in Host.show(activity) }
        for (key in listOf("DPAD_DOWN", "ENTER")) Host.key(activity, key)
        waitFor { vm.selectedChannel.value?.name == "HTV7" && "HTV7" in rows("preview_program", "title") }
        for (key in listOf("BACK", "DPAD_DOWN")) Host.key(activity, key)
        waitFor { rows("preview_program", "title") == listOf("VTV1", "HTV7") }
        // This player is checked after the later opens, to see that the programme's intent makes
        // it play HTV7.
        val player = vm.playerManager.player!!
        // The HTV7 programme's launch intent, as the home screen would fire it.
        val htv7 = provider.tables["preview_program"]!!.single { it.getAsString("title") == "HTV7" }.getAsString("intent_uri")

        val opened = open(htv7).getSpeechViewModel()
        waitFor { opened.selectedChannel.value?.name == "HTV7" && player.currentMediaItem?.mediaMetadata?.title.toString() == "HTV7" }
        // An id that names no channel opens the app and plays nothing.
        val none = open("calveren://play/99999").getSpeechViewModel()
        // Nothing should change here, so there is no condition to wait for; the loop idles for
        // about half a second instead.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertEquals(null, none.selectedChannel.value)
        assertEquals("HTV7", player.currentMediaItem?.mediaMetadata?.title.toString())
    }

    @Test
    fun listKeepsFifteenAndOutlivesTheRepository() = runBlocking {
        val source = PlaylistSource(context)
        val repository = WatchNextRepository2(context, source)
        // Adds channels 1 to 16, then replays 10.
        for (id in 1L..16L) repository.addToWatchNext(channel(id))
        repository.addToWatchNext(channel(10))

        // Channel 10 comes first, then 16 down to 2 without 10. That makes 15 items, so channel 1,
        // the oldest, has dropped off.
        val expected = listOf(10L) + (16L downTo 2L).filter { it != 10L }
        // A new repository on the same source reads the list back from storage.
        assertEquals(expected, WatchNextRepository2(context, source).watchNextFlow.first().map { it.channelId })
        // The provider table holds 16 rows, one more than the list keeps.
        assertEquals(16, rows("watch_next_program", "_id").size)
    }

    @Test
    fun unreadableStoredListIsEmpty() = runBlocking {
        // Stores a truncated JSON array under the list's key.
        context.watchNextDataStore.edit { it[stringPreferencesKey("watch_next_list")] = "[{\"channelId\":" }
        // A list that fails to parse reads as empty instead of throwing.
        assertEquals(emptyList<Any>(), WatchNextRepository2(context, PlaylistSource(context)).watchNextFlow.first())
    }
}
