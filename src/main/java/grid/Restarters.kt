/*
 * Holds three restart lambdas, one each for ChannelCard, ReloadButton and VideoCard. Each keeps
 * the arguments its composable was called with. Invoked with a Composer as its first argument, it
 * calls the same ComposeHelpers function again with those arguments, ignores the second argument
 * and returns Unit.
 */
package grid

import app.ui.util.ComposeHelpers
import cards.ChannelClickHandler
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.YouTubeVideo
import home.HomeAction
import kotlin.jvm.internal.Lambda
import modifier.UiModifier
import runtime.ChangedFlags
import runtime.Composer

/** ChannelCard's restart lambda: composes the card again with the captured arguments. */
class ChannelCardRestarter(val changed: Int, val kind: Int, val channel: TvChannel, val modifier: UiModifier, val onClick: ChannelClickHandler) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // The lowest bit of changed is set before ChangedFlags.update gives the flags for the new
        // call; a first argument that is not a Composer makes the cast throw ClassCastException.
        ComposeHelpers.ChannelCard(channel, modifier, onClick, obj as Composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** ReloadButton's restart lambda. */
class ReloadButtonRestarter(val onReload: HomeAction, val changed: Int, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        ComposeHelpers.ReloadButton(onReload, obj as Composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** VideoCard's restart lambda. */
class VideoCardRestarter(val video: YouTubeVideo, val onClick: () -> Any?, val changed: Int, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        ComposeHelpers.VideoCard(video, onClick, obj as Composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}
