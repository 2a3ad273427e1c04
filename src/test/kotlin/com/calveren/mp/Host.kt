package com.calveren.mp

import android.app.Activity
import android.content.Intent
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import kotlinx.coroutines.async

/**
 * Does the host's part and no more: starts an activity as the launcher (or an intent) does,
 * delivers keys and typed text, and prints what the screen shows.
 */
object Host {
    /** The activity that the manifest marks as the launcher's, started through its intent. */
    fun launch(): Activity {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(main, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        return start(cls, main.setClassName(context, info.name))
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        // The update check must not reach the placeholder host: nothing listens on this port.
        if (System.getProperty(UPDATE_URL) == null) System.setProperty(UPDATE_URL, "http://127.0.0.1:9/update.json")
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets 10 ms of the main looper's time pass (delayed posts such as the splash's come due). */
    fun tick() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))

    /** The activity that the app starts next, started; null if none within 3 s. */
    fun next(): Activity? {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        repeat(300) {
            tick()
            shadowOf(app).nextStartedActivity?.let {
                @Suppress("UNCHECKED_CAST")
                return start(Class.forName(it.component!!.className) as Class<Activity>, it)
            }
            Thread.sleep(10)
        }
        return null
    }

    private const val UPDATE_URL = "calveren.update.url"

    fun key(activity: Activity, name: String) {
        val code = KeyEvent.keyCodeFromString(if (name.startsWith("KEYCODE_")) name else "KEYCODE_$name")
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        idle()
    }

    /** Typed text, as a keyboard's text event (it reaches a focused text field). */
    fun type(activity: Activity, text: String) {
        activity.dispatchKeyEvent(KeyEvent(android.os.SystemClock.uptimeMillis(), text, KeyCharacterMap.VIRTUAL_KEYBOARD, 0))
        idle()
    }

    /** The screen as indented text: one line a view that shows something. */
    fun show(activity: Activity): String {
        val out = StringBuilder("[${activity.javaClass.simpleName}]\n")
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val text = (view as? TextView)?.text?.toString()
            if (!text.isNullOrEmpty()) out.append("  ".repeat(depth)).append(text).append('\n')
            if (view is ComposeView) view.tree().lines().filter { it.isNotEmpty() }.forEach { out.append("  ".repeat(depth + 1)).append(it).append('\n') }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            out.append("[dialog]\n")
            walk(it.window!!.decorView, 1)
        }
        return out.toString()
    }

    /** Waits, as time moves on, until the app's selected channel is [name]. */
    fun playing(vm: app.sync.PlayerViewModel, name: String) {
        repeat(400) { if (vm.selectedChannel.value?.name != name) { tick(); Thread.sleep(5) } }
        org.junit.Assert.assertEquals(name, vm.selectedChannel.value?.name)
    }

    /**
     * Runs [block] off the main thread while the main looper keeps running. DataStore runs an
     * edit's transform in its caller's context, often the main looper: an edit blocked on that
     * thread could wait behind one of the app's forever.
     */
    fun <T> await(block: suspend () -> T): T {
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val result = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { block() }
        // A slow machine may take seconds; work that never finishes fails the test here.
        val end = System.currentTimeMillis() + 30_000
        while (!result.isCompleted) {
            if (System.currentTimeMillis() > end) throw AssertionError("the settings writes did not finish")
            idle(); Thread.sleep(5)
        }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return result.getCompleted()
    }

    /**
     * Hands the next test new settings stores. DataStore runs an edit's transform in its caller's
     * context, often the main looper, which Robolectric empties after each test: a write of the app
     * left there would hold every later edit of that store, which lives as long as the process.
     */
    fun newStores() {
        for ((file, name) in listOf("settings.DataStoreKtKt" to "settingsDataStore",
                "com.calveren.mp.data.repository.WatchNextDataStoresKt" to "watchNextDataStore")) {
            val delegate = Class.forName(file).getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(null)
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }
    }

    /** The view model as the app's Hilt graph builds it, over [db]. */
    fun viewModel(db: com.calveren.mp.data.local.CalveRenDatabase): app.sync.PlayerViewModel {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val prefs = settings.PreferencesManager(context)
        val repository = com.calveren.mp.data.repository.ChannelRepository(db.channelDao(), db.playlistDao(), db.epgDao(),
            app.feed.M3uParser(), app.feed.EpgParser, prefs, cache.EpgCache(settings.DataStoreKt.getDataStore(context)))
        val guide = com.calveren.mp.data.repository.EpgRepository(db.epgDao())
        return app.sync.PlayerViewModel(repository, guide, epg.EpgPrefetcher(guide), app.playback.PlaybackController(context), prefs, null,
            intents.IntentResolver(), context)
    }
}
