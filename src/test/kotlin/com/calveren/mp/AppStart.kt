package com.calveren.mp

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): launches the app as the launcher does (or, with the system
 * property start.args "epg ID" / "boot", EpgActivity through its intent or the boot broadcast;
 * "update" serves stubs/update as the update server)
 * and reads commands from standard input: `key NAME` (DPAD_DOWN, ENTER, BACK, 5 ...),
 * `type text`, `show`, `back`, `quit`. After each command it prints what the screen shows; an
 * activity of the app that the screen starts takes over.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the activity of the app that was last asked for, if any. */
    private fun follow(): Activity? {
        repeat(200) {
            Host.tick()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                val name = next.component?.className
                if (name == null || !name.startsWith(app.packageName)) { println("(started outside the app: $next)"); return null }
                @Suppress("UNCHECKED_CAST")
                return Host.start(Class.forName(name) as Class<Activity>, next)
            }
            Thread.sleep(10)
        }
        return null
    }

    /**
     * The servers the app asks, on this machine: the YouTube replacement server always; the update
     * replacement server with the argument "update", otherwise an unreachable update URL.
     */
    private fun servers(args: List<String>) {
        val youTube = youtube.YouTubeReplacementServer(java.io.File("../stubs/youtube/videos.json"), "start").start()
        System.setProperty("youtube.api.url", youTube.baseUrl)
        System.setProperty("youtube.api.key", "start")
        System.setProperty("calveren.update.url",
            if ("update" in args) update.UpdateReplacementServer(java.io.File("../stubs/update")).url
            else "http://127.0.0.1:9/update.json")
    }

    private fun dialogKey(dialog: android.app.Dialog, name: String) {
        val code = android.view.KeyEvent.keyCodeFromString("KEYCODE_$name")
        dialog.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code))
        dialog.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code))
        Host.idle()
    }

    @Test
    fun run() {
        val args = System.getProperty("start.args", "").split(' ').filter { it.isNotEmpty() }
        servers(args)
        var activity = when (args.firstOrNull()) {
            "epg" -> Host.start(EpgActivity::class.java, Intent(app, EpgActivity::class.java)
                .putExtra(EpgActivity.AUTO_PLAY_CHANNEL_ID, args.getOrNull(1)))
            "boot" -> { app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED)); follow() ?: return }
            else -> Host.launch()
        }
        follow()?.let { activity = it }
        println(Host.show(activity))
        val input = System.`in`.bufferedReader()
        // While a dialog of the framework shows, keys go to it.
        fun target(): Any = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: activity
        while (true) {
            val line = input.readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            when (word) {
                "key" -> (target() as? android.app.Dialog)?.let { dialogKey(it, rest.uppercase()) } ?: Host.key(activity, rest.uppercase())
                "back" -> Host.key(activity, "BACK")
                "type" -> Host.type(activity, rest)
                "show", "" -> {}
                "quit" -> break
                else -> { println("? $line"); continue }
            }
            follow()?.let { activity = it }
            println(Host.show(activity))
            if (activity.isFinishing) { println("(finished)"); break }
        }
    }
}
