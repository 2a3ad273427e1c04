/*
 * Opens the clicked video by id through YouTubeLauncher. Every kind takes the same path, so kind
 * changes nothing.
 */
package app.home

import android.content.Context

class VideoClickHandler(private val context: Context, private val kind: Int) : Function1<String, Unit> {
    override fun invoke(videoId: String) {
        when (kind) {
            0, 1 -> YouTubeLauncher.openVideo(context, videoId)
            else -> YouTubeLauncher.openVideo(context, videoId)
        }
    }
}
