/*
 * Holds one row's title, items, item-click and close callbacks and flag values, and when run as a
 * two-argument composable body it casts the first argument to the composer and draws them through
 * ComposeHelpers.ContentRow, ignoring the second argument.
 */
package app.home

import app.ui.util.ComposeHelpers
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags
import runtime.UiComposer

class ChannelListContent(title: String, channels: List<Any?>, onItemClick: Function1<Any?, Any?>, onClose: Function0<Any?>?, changedFlags: Int, mask: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  val title: String
  val channels: List<Any?>
  val onItemClick: Function1<Any?, Any?>
  val onClose: Function0<Any?>?
  val changedFlags: Int
  val mask: Int

  init {
    this.title = title
    this.channels = channels
    this.onItemClick = onItemClick
    this.onClose = onClose
    this.changedFlags = changedFlags
    this.mask = mask
  }

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    var composer: UiComposer = obj as UiComposer
    // Bit 1 is set on the stored flags before ChangedFlags.update, while mask is passed on as
    // given.
    ComposeHelpers.ContentRow(title, channels, onItemClick, onClose,
        composer, ChangedFlags.update(changedFlags or 1), mask)
    return Unit
  }
}
