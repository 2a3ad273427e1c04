/*
 * Builds a modifier chain that draws the current selection background colour. It reads
 * SelectionColors inside two nested groups and reuses a cached ColorDrawLambda unless that colour
 * changed. It then appends a_2.b of EmptyModifier and that lambda to the incoming chain, closing
 * both groups before returning.
 */
package app.channel.ui

import editing.SelectionColors
import editing.SelectionColorsLocal
import modifier.EmptyModifier
import modifier.ModifierChain
import runtime.CacheMarker
import runtime.GroupComposer

object BackgroundModifierFactory : Function3<Any?, Any?, Any?, Any?> {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val modifier = p1 as ModifierChain
    val composer = p2 as GroupComposer

    (p3 as Number).toInt()

    composer.startGroup(-2126899193)

    val color = (composer.read(SelectionColorsLocal.CURRENT) as SelectionColors).background

    composer.startGroup(2068318685)

    val changed = composer.changed(color)

    val value = composer.cachedValue()

    // A new lambda is built and stored when the colour changed or the slot still holds
    // CacheMarker.EMPTY, so the first composition always builds one.
    val it = if (changed || value === CacheMarker
        .EMPTY
    ) {
      ColorDrawLambda(color, 0).also { composer.storeValue(it) }
    } else {
      value
    }

    @Suppress("UNCHECKED_CAST")
    val draw = it as Function1<Any?, Unit>

    composer.endGroup(false)

    val result = modifier
      .then(
        androidx.compose.ui.draw.a_2.b(
          EmptyModifier.INSTANCE,
          draw,
        ),
      )

    composer.endGroup(false)

    return result
  }
}
