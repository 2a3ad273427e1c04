/*
 * Draws a fixed spacer as a three-argument composable body, handing Layouts.Spacing a modifier
 * built from Modifiers.NONE and 40.0f.
 */
package app.home

import androidx.compose.foundation.layout.c_2
import app.shared.Layouts
import kotlin.jvm.internal.Lambda
import runtime.UiComposer
import ui.Modifiers

object SpacerItemContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
    var composer: UiComposer = obj2 as UiComposer
    var changed: Int = (obj3 as Number).toInt()
    // Masked flags of 16 with a skipping composer keep the previous output.
    if ((changed and 81) == 16 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      Layouts.Spacing(composer, c_2.d(Modifiers.NONE, 40.0f))
    }
    return Unit
  }
}
