/*
 * Stores every argument of one of two composable calls, a list layout or a button, so the runtime
 * can run that call again with a new Composer. The constructor used fixes kind and puts its
 * arguments into shared generic fields. invoke casts each field back to the type that kind stored
 * and forwards them to ListLayout.list or ButtonLayout.button, recomputing the flag words first.
 */
package app.dispatch

import arrangement.HorizontalAlignment
import arrangement.PaddingValues
import arrangement.VerticalArrangement

import graphics.Shape

import interaction.InteractionSource

import kotlin.jvm.internal.Lambda

import lists.ListLayout

import material.ButtonColors
import material.ButtonElevation
import material.ButtonLayout

import modifier.Modifier

import runtime.ChangedFlags
import runtime.Composer

import scroll.ScrollBehavior

import textfield.ContentSpec

/** Restart lambda for two composables; [kind] selects which one is called again. */
class ComposeLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * The list constructor sets kind to 0 and the button constructor sets it to 1; invoke treats
     * any value other than 0 as a button.
     */
    @JvmField
    val kind: Int
    /**
     * Shared slots hold different types depending on kind: target is the ListState or the click
     * callback, style is the ListConfig or the Shape, and behavior is the ScrollBehavior or the
     * ButtonColors.
     */
    @JvmField
    val target: Any?
    @JvmField
    val modifier: Modifier
    /**
     * flag carries the list's Boolean argument or the button's enabled value.
     */
    @JvmField
    val flag: Boolean
    @JvmField
    val style: Any?
    @JvmField
    val behavior: Any?
    @JvmField
    val arrangement: Any?
    @JvmField
    val contentPadding: PaddingValues
    /**
     * extra holds the HorizontalAlignment for a list and the InteractionSource for a button, while
     * arrangement holds the VerticalArrangement or the ButtonElevation.
     */
    @JvmField
    val extra: Any?
    @JvmField
    val content: Function<*>
    /**
     * changed and changedExtra are the flag words from the first call; invoke derives new words
     * from them instead of passing them on as they are.
     */
    @JvmField
    val changed: Int
    @JvmField
    val changedExtra: Int

    /**
     * super(2) declares an arity of two, which matches the (Composer, Int) function type.
     */
    constructor(
        modifier: Modifier,
        listState: ListState,
        config: ListConfig,
        contentPadding: PaddingValues,
        scrollBehavior: ScrollBehavior,
        flag: Boolean,
        verticalArrangement: VerticalArrangement,
        horizontalAlignment: HorizontalAlignment,
        itemContent: ContentSpec,
        changed: Int,
        changedExtra: Int
    ) : super(2) {
        this.kind = 0
        this.modifier = modifier
        this.target = listState
        this.style = config
        this.contentPadding = contentPadding
        this.behavior = scrollBehavior
        this.flag = flag
        this.arrangement = verticalArrangement
        this.extra = horizontalAlignment
        this.content = itemContent
        this.changed = changed
        this.changedExtra = changedExtra
    }

    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation,
        contentPadding: PaddingValues,
        interactionSource: InteractionSource,
        buttonContent: Function3<*, *, *, *>,
        changed: Int,
        changedExtra: Int
    ) : super(2) {
        this.kind = 1
        this.target = onClick
        this.modifier = modifier
        this.flag = enabled
        this.style = shape
        this.behavior = colors
        this.arrangement = elevation
        this.contentPadding = contentPadding
        this.extra = interactionSource
        this.content = buttonContent
        this.changed = changed
        this.changedExtra = changedExtra
    }

    override fun invoke(composer: Composer, changedArg: Int) {
        when (kind) {
            0 -> {
                val listState = target as ListState
                val config = style as ListConfig
                val scrollBehavior = behavior as ScrollBehavior
                val verticalArrangement = arrangement as VerticalArrangement
                val horizontalAlignment = extra as HorizontalAlignment
                val itemContent = content as ContentSpec
                // Bit 0 is set on the stored word before ChangedFlags.update, so a stored 6 goes
                // in as 7. The list branch also passes changedExtra through update.
                val updatedChanged = ChangedFlags.update(changed or 1)
                val updatedExtra = ChangedFlags.update(changedExtra)
                ListLayout.list(
                    modifier, listState, config, contentPadding, scrollBehavior, flag,
                    verticalArrangement, horizontalAlignment, itemContent, composer, updatedChanged, updatedExtra
                )
            }
            else -> {
                // The casts are unchecked, so a field holding the wrong type fails only when it is
                // used. Button content is a three-argument function.
                val onClick = target as () -> Unit
                val shape = style as Shape
                val colors = behavior as ButtonColors
                val elevation = arrangement as ButtonElevation
                val interactionSource = extra as InteractionSource
                val buttonContent = content as Function3<*, *, *, *>
                // The button branch updates only changed and passes changedExtra to
                // ButtonLayout.button as it was stored.
                val updatedChanged = ChangedFlags.update(changed or 1)
                ButtonLayout.button(
                    onClick, modifier, flag, shape, colors, elevation, contentPadding,
                    interactionSource, buttonContent, composer, updatedChanged, changedExtra
                )
            }
        }
    }
}
