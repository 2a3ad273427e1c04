// Stand-ins for the Compose node, text, placement and canvas members that DispatchLambda reads
// under its own names (library internal): plain values; nothing is drawn or placed.
package app.compose

import modifier.ModifierNode

val ModifierNode.attached: Boolean get() = isAttached

val ModifierNode.childKindSet: Int get() = aggregateChildKindSet

val node.DelegatingNode.firstDelegate: ModifierNode? get() = delegate

val text.StyledText.plain: String get() = text

val placement.PlacedItem.width: Int get() = 0

val placement.PlacedItem.height: Int get() = 0

fun androidx.compose.ui.focus.FocusRequester.request() = requestFocus()

fun graphics.CanvasHandle.drawPath(path: Any, paint: Any?) {}

fun graphics.CanvasHandle.save() {}

fun graphics.CanvasHandle.restore() {}

fun graphics.CanvasHandle.translate(dx: Float, dy: Float) {}

fun placement.Placer.Companion.placeMirrored(placer: placement.Placer, item: placement.PlacedItem, x: Int, y: Int) =
    placement.Placer.place(placer, item, x, y)

fun placement.Placer.Companion.placeWithLayer(
    placer: placement.Placer, item: placement.PlacedItem, x: Int, y: Int, layerBlock: Any?, defaults: Int
) = placement.Placer.place(placer, item, x, y)

fun placement.Placer.Companion.placeMirroredWithLayer(placer: placement.Placer, item: placement.PlacedItem, x: Int, y: Int) =
    placement.Placer.place(placer, item, x, y)

/** LazyListScope.item under the name DispatchLambda gives it: [content] composes the item. */
@Suppress("UNCHECKED_CAST")
fun z.f_2.Companion.item(scope: z.f_2, content: Any) =
    (scope as androidx.compose.foundation.lazy.LazyListScope).item {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, androidx.compose.runtime.Composer.currentComposer, 0)
    }

/** LazyListScope.items under the name DispatchLambda gives it. */
fun z.f_2.items(count: Int, key: ((Any?) -> Any?)?, contentType: ((Any?) -> Any?)?, content: t0.b_2) =
    V(count, key, contentType, content)

/** An Animatable's state under the name DispatchLambda reads (AnimatedValue is main's State): a copy of the value. */
val animation.AnimatedValue.state: animation.AnimationValueState get() = animation.AnimationValueState(value)

/** An Animatable's bounds; the stand-in has none. */
fun animation.AnimatedValue.coerce(value: Any?): Any? = value
