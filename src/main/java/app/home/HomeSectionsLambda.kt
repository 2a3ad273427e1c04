/*
 * Draws one of two video rows on the home screen, picked by kind. Kind 0 shows the home list, and
 * any other kind shows the trending list with a see-all action. Both read uiState.value when
 * invoked and ignore all three arguments. Clicks on a video go to VideoClickHandler.
 */
package app.home

import android.content.Context

import androidx.compose.runtime.MutableState

import components.ChannelSection

class HomeSectionsLambda(
    private val kind: Int,
    private val context: Context,
    private val uiState: MutableState<YouTubeUiState>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                ChannelSection(
                    title = "🏠 Trang chủ",
                    videos = uiState.value.home,
                    onVideoClick = VideoClickHandler(context, 0),
                )
            }
            else -> {
                ChannelSection(
                    title = "🔥 Thịnh hành Việt Nam",
                    videos = uiState.value.trending,
                    onVideoClick = VideoClickHandler(context, 1),
                    onSeeAllClick = OpenYouTubeAction(context, 0),
                )
            }
        }
    }
}
