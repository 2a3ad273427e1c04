/*
 * Tests the YouTube home rows and the actions that open videos and browse pages. A local
 * replacement server serves videos.json with a test key, and its base URL and key are set as
 * system properties before any repository is built. settled pumps the looper until the view model
 * stops loading. For launches, install registers activities with the package manager shadow and
 * started reads the next started intent, so a test can add apps step by step and check which app
 * each intent targets.
 */
package com.calveren.mp

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.home.CacheClearAction
import app.home.HomeViewModel
import app.home.OpenYouTubeAction
import app.home.VideoClickHandler
import app.home.YouTubeUiState
import com.calveren.mp.data.model.YouTubeVideo
import com.calveren.mp.data.repository.YouTubeRepository_Factory
import java.io.File
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import youtube.YouTubeReplacementServer

@RunWith(RobolectricTestRunner::class)
class YouTubeTest {
    private val data = File("../stubs/youtube/videos.json")
    /**
     * Port 0 picks a free port. The server starts when the test instance is created.
     */
    private var server = serve(0)

    /**
     * Publishes the server's URL and the key as system properties.
     */
    private fun serve(port: Int) = YouTubeReplacementServer(data, "test-key", port).start().also {
        System.setProperty("youtube.api.url", it.baseUrl)
        System.setProperty("youtube.api.key", "test-key")
    }

    @After fun stop() = server.stop()

    /**
     * Returns the state once loading ends, or whatever it is after 10 seconds; callers' assertions
     * catch a state still loading.
     */
    private fun settled(vm: HomeViewModel): YouTubeUiState {
        val end = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.isLoading && System.currentTimeMillis() < end) {
            Host.idle()
            Thread.sleep(10)
        }
        return vm.uiState.value
    }

    private fun ids(videos: List<YouTubeVideo>) = videos.map { it.videoId }

    @Test
    fun homeRowsLoadFromTheServer() {
        // Builds the repository from its generated factory, with no injected arguments.
        val vm = HomeViewModel(YouTubeRepository_Factory.create().get())
        // Loading has already begun when the view model is constructed.
        assertTrue(vm.uiState.value.isLoading)
        val state = settled(vm)
        assertNull(state.error)
        val trending = listOf("music000001", "vtv00000003", "vtv00000001", "thvl0000003", "music000002",
            "cook0000001", "thvl0000001", "thvl0000002", "vtv00000002", "cook0000002", "music000003")
        // Trending keeps the server's list and its order.
        assertEquals(trending, ids(state.trending))
        assertEquals(YouTubeVideo("music000001", "Bài hát mới nhất", "https://img.youtube.com/vi/music000001/hqdefault.jpg",
            "Nhạc Việt", "05/12/2026", "MV chính thức"), state.trending[0])
        // Home: the first 10 trending, then the 3 newest of each fixed channel not already there.
        assertEquals(trending.take(10) + "thvl0000004" + "vtv00000004", ids(state.home))
        // Channel rows come in a fixed order, THVL then VTV.
        assertEquals(listOf("THVL", "VTV"), state.channelRows.keys.map { it.name })
        // Each channel row holds that channel's videos, including ones not on home: 5 for THVL and
        // 4 for VTV.
        assertEquals(listOf("thvl0000003", "thvl0000004", "thvl0000002", "thvl0000001", "thvl0000005"),
            ids(state.channelRows.values.first()))
        assertEquals(listOf("vtv00000004", "vtv00000001", "vtv00000003", "vtv00000002"), ids(state.channelRows.values.last()))
    }

    @Test
    fun serverDownShowsTheErrorReloadClearsTheCacheAndRetryRecovers() {
        val vm = HomeViewModel(YouTubeRepository_Factory.create().get())
        val loaded = settled(vm)
        // The port is kept so the server can be restarted on the same URL.
        val port = URI(server.baseUrl).port
        server.stop()
        // With the server down, a reload still returns the cached result unchanged.
        vm.loadAll()
        assertEquals(loaded, settled(vm)) // still served from the cache

        // Clearing the cache forces a network load, which fails.
        CacheClearAction(vm, 1).invoke() // "↻ Tải lại"
        assertTrue(vm.uiState.value.isLoading)
        val failed = settled(vm)
        assertNotNull(failed.error)
        // A failed load leaves every row empty.
        assertTrue(failed.trending.isEmpty() && failed.home.isEmpty() && failed.channelRows.values.all { it.isEmpty() })

        // Restarts the server on the same port; serve sets the properties again.
        server = serve(port)
        CacheClearAction(vm, 0).invoke() // "Thử lại"
        // Clearing the cache and retrying loads the same data as before.
        assertEquals(loaded, settled(vm))
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Adds an activity named <pkg>.Main that handles https VIEW intents, plus one filter for each
     * extra action given.
     */
    private fun install(pkg: String, vararg actions: String) {
        val component = ComponentName(pkg, "$pkg.Main")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        for (action in actions) pm.addIntentFilterForActivity(component, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun videoClickOpensTheTvAppElseThePhoneAppElseTheBrowser() {
        // startActivity now throws when no installed activity resolves the intent, so each launch
        // must target an installed app.
        shadowOf(app).checkActivities(true)
        val click = VideoClickHandler(app, 1)
        // A browser handles https links in every round.
        install("com.android.browser")
        // Each round installs one more app. With none, the intent names no package and goes to the
        // browser; then it names the phone app; then the TV app, which is chosen over the phone
        // app.
        for (pkg in listOf(null, "com.google.android.youtube", "com.google.android.youtube.tv")) {
            if (pkg != null) install(pkg)
            click("vtv00000001")
            val intent = started()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://www.youtube.com/watch?v=vtv00000001", intent.dataString)
            assertEquals(pkg, intent.`package`)
        }
    }

    @Test
    fun seeAllAndTheFallbackBrowseInTheTvApp() {
        shadowOf(app).checkActivities(true)
        install("com.google.android.youtube")
        OpenYouTubeAction(app, 0).invoke() // "Xem tất cả" without the TV app: the trending page
        started().let {
            assertEquals("https://www.youtube.com/feed/trending?gl=VN", it.dataString)
            assertEquals("com.google.android.youtube", it.`package`)
        }
        // Once this app handles the BROWSE action, both kinds use it with a browse_id: kind 0
        // opens trending and kind 1 opens what_to_watch.
        val browse = "com.google.android.youtube.tv.action.BROWSE"
        install("com.google.android.youtube.tv", browse)
        for ((kind, page) in listOf(0 to "FEtrending", 1 to "FEwhat_to_watch")) {
            OpenYouTubeAction(app, kind).invoke() // kind 1: TizenTube is missing, so the fallback
            val intent = started()
            assertEquals(browse, intent.action)
            assertEquals("com.google.android.youtube.tv", intent.`package`)
            assertEquals(page, intent.getStringExtra("browse_id"))
        }
    }
}
