package links

import android.content.Context
import app.home.YouTubeLauncher

/** Opens a YouTube link in the first YouTube app that takes it, else in any handler. */
object LinkOpener {
    val handlers: List<String> get() = YouTubeLauncher.youtubePackages

    fun open(context: Context, url: String) = YouTubeLauncher.openUrl(context, url)
}
