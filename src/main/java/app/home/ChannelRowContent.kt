/*
 * Renders the item at one index of a list, with kind choosing the form: 0 draws a video card, 1
 * draws a row of videos for one channel, and any other kind draws a playlist row. Each call
 * receives the item scope, the index, the composer and incoming change flags. Each branch fills in
 * missing change bits and skips when nothing changed, or else casts items[index] to the type its
 * kind expects. extra carries what the branch needs: a click callback, a Context or a
 * PlaylistActionCallback.
 */
package app.home

import android.content.Context
import app.dispatch.DispatchLambda2
import app.shared.PlaylistItems
import app.ui.playlist.PlaylistActionCallback
import app.ui.util.ComposeHelpers
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.YouTubeChannel
import com.calveren.mp.data.model.YouTubeVideo
import kotlin.jvm.internal.Lambda
import runtime.Slots
import runtime.UiComposer

class ChannelRowContent(items: List<Any?>, extra: Any?, kind: Int) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

  val extra: Any?
  val items: List<Any?>
  val kind: Int

  init {
    this.items = items
    this.extra = extra
    this.kind = kind
  }

  /**
   * Kind 0 is the only branch that casts extra to a click callback, so this constructor fixes the
   * kind at 0.
   */
  constructor(items: List<Any?>, extra: Function1<Any?, Any?>) : this(items, extra, 0) {
  }

  override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
    when (kind) {
      0 ->  {
        var index: Int = (obj2 as Number).toInt()
        var composer: UiComposer = obj3 as UiComposer
        var dirty: Int = (obj4 as Number).toInt()
        var onClick: Function1<Any?, Any?> = extra as Function1<Any?, Any?>
        // When the incoming flags say nothing about the scope argument, the composer decides: 4 if
        // it changed, 2 if not; bits 32 and 16 do the same for the index just below.
        if ((dirty and 14) == 0) {
          var scopeBit: Int = if (composer.changed(obj)) 4 else 2
          dirty = scopeBit or dirty
        }
        var flags: Int = dirty
        if ((dirty and 112) == 0) {
          flags = dirty or if (composer.changedInt(index)) 32 else 16
        }
        // Masked flags of 146 include bits 2 and 16, so scope and index are both unchanged; only
        // then, and only while the composer is skipping, is the previous output kept.
        if ((flags and 731) == 146 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          var video: YouTubeVideo = items.get(index) as YouTubeVideo
          // The remembered click action is stored inside this replace group, so startReplaceGroup
          // and endGroup must stay paired around the lookup.
          composer.startReplaceGroup(-1791328940)
          var changed: Boolean = composer.changed(onClick) or composer.changed(video)
          var remembered: Any? = composer.rememberedValue()
          // A new DispatchLambda2 is built only when onClick or the video changed or the slot is
          // still empty, so the card keeps the same action object across recompositions.
          if (changed || remembered === Slots.EMPTY) {
            remembered = DispatchLambda2(onClick, video)
            composer.updateRememberedValue(remembered)
          }
          var action: Function0<Any?> = remembered as Function0<Any?>
          composer.endGroup(false)
          ComposeHelpers.VideoCard(video, action, composer, 0)
        }
        return Unit
      }
      1 ->  {
        var index: Int = (obj2 as Number).toInt()
        var composer: UiComposer = obj3 as UiComposer
        var dirty: Int = (obj4 as Number).toInt()
        if ((dirty and 14) == 0) {
          var scopeBit: Int = if (composer.changed(obj)) 4 else 2
          dirty = scopeBit or dirty
        }
        var flags: Int = dirty
        if ((dirty and 112) == 0) {
          flags = dirty or if (composer.changedInt(index)) 32 else 16
        }
        if ((flags and 731) == 146 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          var entry: Map.Entry<*, *> = items.get(index) as Map.Entry<*, *>
          var youTubeChannel: YouTubeChannel = entry.key as YouTubeChannel
          var videos: List<Any?> = entry.value as List<Any?>
          // A channel whose video list is empty draws no row at all.
          if (!videos.isEmpty()) {
            var context: Context = extra as Context
            // The fourth argument fills the slot that ChannelListContent calls onClose, here a
            // DispatchLambda2 of kind 7 over the context and the channel.
            ComposeHelpers.ContentRow(youTubeChannel.name, videos, ContextLambda(context, 2) as Function1<Any?, Any?>,
                DispatchLambda2(context, youTubeChannel, 7), composer, 64, 0)
          }
        }
        return Unit
      }
      else ->  {
        var index: Int = (obj2 as Number).toInt()
        var composer: UiComposer = obj3 as UiComposer
        var dirty: Int = (obj4 as Number).toInt()
        var playlistActionCallback: PlaylistActionCallback = extra as PlaylistActionCallback
        if ((dirty and 14) == 0) {
          var scopeBit: Int = if (composer.changed(obj)) 4 else 2
          dirty = scopeBit or dirty
        }
        var flags: Int = dirty
        if ((dirty and 112) == 0) {
          flags = dirty or if (composer.changedInt(index)) 32 else 16
        }
        if ((flags and 731) == 146 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          var playlistEntity: PlaylistEntity = items.get(index) as PlaylistEntity
          composer.startReplaceGroup(-63255474)
          var changed: Boolean = composer.changed(playlistActionCallback) or composer.changed(playlistEntity)
          var remembered: Any? = composer.rememberedValue()
          if (changed || remembered === Slots.EMPTY) {
            remembered = DispatchLambda2(playlistActionCallback, playlistEntity, 29)
            composer.updateRememberedValue(remembered)
          }
          var action: Function0<Any?> = remembered as Function0<Any?>
          composer.endGroup(false)
          PlaylistItems.PlaylistRow(playlistEntity, action, composer, 0)
        }
        return Unit
      }
    }
  }
}
