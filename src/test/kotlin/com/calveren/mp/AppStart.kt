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
 * property start.args "epg ID" / "boot", EpgActivity through its intent or the boot broadcast)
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
                val name = next.component?.className ?: return null
                if (!name.startsWith(app.packageName)) { println("(started outside the app: $next)"); return null }
                @Suppress("UNCHECKED_CAST")
                return Host.start(Class.forName(name) as Class<Activity>, next)
            }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun run() {
        val args = System.getProperty("start.args", "").split(' ').filter { it.isNotEmpty() }
        var activity = when (args.firstOrNull()) {
            "epg" -> Host.start(EpgActivity::class.java, Intent(app, EpgActivity::class.java)
                .putExtra(EpgActivity.AUTO_PLAY_CHANNEL_ID, args.getOrNull(1)))
            "boot" -> { app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED)); follow() ?: return }
            else -> Host.launch()
        }
        follow()?.let { activity = it }
        println(Host.show(activity))
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            when (word) {
                "key" -> Host.key(activity, rest.uppercase())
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
