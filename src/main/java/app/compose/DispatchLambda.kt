/*
 * Bundles many unrelated one-argument callbacks into one class: `kind` picks a branch in invoke,
 * and that branch casts the captures first, second and third to the types it needs. The branches
 * scroll a list to an index, move focus to the nearest focus-target ancestor, build list contents,
 * register back-press and saved-state entries, draw a text field and an embedded view, place
 * measured children, run drag-and-drop acceptance and hit tests, and bind a player to its view.
 * The branches share no state. Callers share results through the captured objects by reference,
 * such as the Ref holders that branches write into. A branch that does not return early falls
 * through to return Unit.
 */
package app.compose

import android.content.Context
import android.view.DragEvent
import android.view.View

import androidx.compose.ui.node.a_2
import androidx.leanback.widget.y0_2
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import actions.RowAction
import androidx.activity.OnBackPressedDispatcher
import animation.AnimatedValue
import animation.AnimationFrame
import animation.AnimationValueState
import animation.EnumOrdinals
import animation.FrameUpdates
import androidx.activity.OnBackPressedCallback
import collection.GrowableArray
import composable.ComposableBlock
import dragdrop.DropTarget
import drawing.DrawTarget
import drawing.FillStyle
import embedded.EmbeddedViewHost
import events.DragEventHolder
import focus.FocusController
import focus.FocusRequest
import focus.FocusTarget
import focus.FocusTransaction
import geometry.Points
import graphics.CanvasBridge
import graphics.CanvasHandle
import graphics.ColorSpec
import graphics.Paths
import graphics.ShadowSpec
import hittest.HitTests
import input.FieldValue
import input.InputSession
import input.OffsetMap
import layout.MeasureContext
import layout.MeasuredChild
import layout.PlacedItem
import layout.Placer
import listing.FooterContent
import listing.GroupContent
import listing.HeaderContent
import listing.HeaderData
import listing.ListLambda
import listing.ListingData
import listing.SectionContent
import lists.ListBuilder
import lists.ListItem
import measuring.LineMeasure
import models.JobHolder
import modifier.ChainNode
import node.Delegator
import node.NodeLookup
import node.Traversable
import node.TraversalAction
import offsets.ChildData
import offsets.FixedOffsetNode
import offsets.LambdaOffsetNode
import offsets.PaddingNode
import paragraph.ParagraphWalker
import platform.DragManager
import platform.OwnerView
import rows.RowContent
import runtime.MutableCell
import runtime.ReadCell
import saveable.ChildRegistry
import saveable.RegistryDisposer
import saveable.StateHolder
import scroll.ScrollConsumer
import scroll.ScrollDispatcher
import scroll.ScrollSpec
import scroll.ScrollableNode
import selection.HighlightCollector
import shapes.Offsets
import shapes.Rects
import shared.EditApplier
import shared.Sizes
import style.DecorationSpec
import style.NoForeground
import targets.RowTarget
import text.ParagraphEntry
import text.ParagraphSet
import text.Ranges
import text.StyledText
import textfield.FieldState
import units.Direction
import units.IntPoint
import util.Helpers
import v4.Aligner

/**
 * The meaning of first, second and third depends entirely on kind. If a caller pairs a kind with
 * the wrong captures, invoke fails with ClassCastException at that branch's first cast.
 */
class DispatchLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * This focus-search form drops mode and maps the captures onto kind 1. There, rejected becomes
     * true when the target's focus-result ordinal is 1 or 3.
     */
    constructor(target: FocusTarget, controller: FocusController, mode: Int, rejected: Ref.BooleanRef) :
        this(target, controller, rejected, 1)

    /**
     * This placement form is for kind 19. It ignores flag, and observed becomes the cell that is
     * read after every item is placed.
     */
    constructor(items: ArrayList<*>, picked: ListItem?, flag: Boolean, observed: MutableCell) :
        this(items, picked, observed, 19)

    /**
     * This fling form is for kind 12. It ignores spec. previous tracks the last animated value,
     * and velocity receives the converted animation velocity on each frame.
     */
    constructor(previous: Ref.FloatRef, dispatcher: ScrollDispatcher, velocity: Ref.FloatRef, spec: ScrollSpec) :
        this(previous, dispatcher, velocity, 12)

    /**
     * The type of argument depends on kind. A branch with its own return passes that value back;
     * every other branch ends at the Unit return at the bottom.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            // The index is checked against the item count before anything is launched. For
            // example, with 5 items, index 5 throws. Index 4 launches DispatchTask on the captured
            // scope and returns true at once, without waiting for the scroll to finish.
            0 -> {
                val index = (argument as Number).toInt()
                val layoutInfo = (first as () -> Any?).invoke() as ItemCounter
                if (index !in 0 until layoutInfo.itemCount()) {
                    val message = "Can't scroll to index $index, it is out of bounds [0, ${layoutInfo.itemCount()})"
                    throw IllegalArgumentException(message)
                }
                (second as CoroutineScope).launch(
                    block = DispatchTask(third as ListScrollState, index, null, 0) as suspend CoroutineScope.() -> Unit
                )
                return true
            }
            // Moves focus from the captured target towards the argument's nearest focus-target
            // ancestor. It returns false without searching when the argument is the captured
            // target itself.
            1 -> {
                val target = argument as FocusTarget
                if (target != first as FocusTarget) {
                    val node = target.node
                    if (!node.attached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // ancestor starts at the node's parent within its own chain. When that chain
                    // runs out, the search moves to the layout node returned by r() and resumes at
                    // the tail of that node's chain.
                    var ancestor: ChainNode? = node.parent
                    var layoutNode: a_2? = NodeLookup.layoutNodeOf(target)
                    var found: ChainNode? = null
                    var result = true
                    // Walks up the ancestors for the nearest node carrying the 0x400 kind bit that is a focus target.
                    search@ while (true) {
                        // These are reset on each pass. If the layout nodes run out, found is
                        // therefore null and the root error below is thrown.
                        found = null
                        result = true
                        if (layoutNode == null) {
                            break
                        }
                        // The chain is scanned only when the head's childKindSet has the bit.
                        // Otherwise the search skips straight to the next layout node.
                        if ((layoutNode.J.head.childKindSet and 0x400) != 0) {
                            while (ancestor != null) {
                                if ((ancestor.kindSet and 0x400) != 0) {
                                    found = ancestor
                                    var pending: GrowableArray<ChainNode>? = null
                                    // Searches delegates depth-first. A node with exactly one
                                    // matching delegate is replaced by that delegate and checked
                                    // again. With two or more matches, every match goes on the
                                    // pending stack and the next candidate is popped from it.
                                    while (found != null) {
                                        if (found is FocusTarget) {
                                            break@search
                                        }
                                        if ((found.kindSet and 0x400) != 0 && found is Delegator) {
                                            var delegate = found.firstDelegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    // The first match is kept in found. A second match
                                                    // moves it onto pending next to the new one, so both
                                                    // are searched later.
                                                    if (++count == 1) {
                                                        found = delegate
                                                    } else {
                                                        if (pending == null) {
                                                            pending = GrowableArray(arrayOfNulls<ChainNode>(16))
                                                        }
                                                        if (found != null) {
                                                            pending.add(found)
                                                            found = null
                                                        }
                                                        pending.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // With exactly one match, found already holds it, so
                                            // the loop checks it again instead of popping.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // With zero or several matches, the next candidate comes
                                        // from pending. If that yields null, the inner loop ends
                                        // and the walk goes on to the next ancestor.
                                        found = NodeLookup.pop(pending)
                                    }
                                }
                                ancestor = ancestor.parent
                            }
                        }
                        layoutNode = layoutNode.r()
                        ancestor = layoutNode?.J?.tail
                    }
                    // Reached when every layout node was checked without finding a focus-target
                    // ancestor.
                    if (found == null) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    val transaction = (second as FocusController).transaction
                    val rejected = third as Ref.BooleanRef
                    try {
                        // An unfinished transaction is cancelled first so that this request runs
                        // in its own. finish in the finally block runs even if requestFocusOf
                        // throws.
                        if (transaction.ongoing) {
                            FocusTransaction.cancelOngoing(transaction)
                        }
                        transaction.ongoing = true
                        // Ordinal 0 returns the target's own answer to the focus request. Ordinals
                        // 1 and 3 flag the request as rejected and still return true. Ordinal 2
                        // returns true and does nothing else.
                        when (EnumOrdinals.ordinalOf(Helpers.focusResultOf(target))) {
                            0 -> result = Helpers.requestFocusOf(target)
                            1 -> rejected.element = true
                            2 -> {}
                            3 -> rejected.element = true
                            else -> throw NoWhenBranchMatchedException()
                        }
                        return result
                    } finally {
                        FocusTransaction.finish(transaction)
                    }
                }
                return false
            }
            // Builds the list in a fixed order: header; then the primary and the secondary
            // section, each only when it is non-empty; then one item per grouped map entry; then
            // the footer. The branch returns nothing of its own.
            2 -> {
                val scope = argument as ListBuilder
                val context = third as Context
                val header = HeaderContent(0, first as HeaderData)
                ListBuilder.item(scope, ComposableBlock(-1501099656, header, true))
                val likedPosts = second as MutableCell
                if (!((likedPosts.value as ListingData).primary as Collection<*>).isEmpty()) {
                    val section = SectionContent(0, context, likedPosts)
                    ListBuilder.item(scope, ComposableBlock(-1304979885, section, true))
                }
                if (!((likedPosts.value as ListingData).secondary as Collection<*>).isEmpty()) {
                    val section = SectionContent(1, context, likedPosts)
                    ListBuilder.item(scope, ComposableBlock(953853002, section, true))
                }
                // The entries are copied into a list. ListLambda kinds 2 and 3 and GroupContent
                // all index this same snapshot, so the same index gives the same entry in each of
                // them during this build.
                val likedPostsByTagList = ((likedPosts.value as ListingData).grouped as Map<*, *>).entries.toList()
                val size = likedPostsByTagList.size
                scope.items(
                    size,
                    ListLambda(2, likedPostsByTagList),
                    ListLambda(3, likedPostsByTagList),
                    ComposableBlock(-632812321, GroupContent(likedPostsByTagList, context, 1), true)
                )
                ListBuilder.item(scope, FooterContent.content)
            }
            // Ties the callback to the owner's lifecycle through the dispatcher. It returns a
            // DisposeAction of kind 2 that holds the callback.
            3 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as OnBackPressedCallback
                dispatcher.addCallback(owner, callback)
                return DisposeAction(2, callback)
            }
            4 -> {
                // Always stores the new field value. first is called only when the plain text
                // differs from the text last kept in tempQuestion. For example, a cursor move with
                // unchanged text updates the value cell but does not call first.
                val newQuestion = argument as FieldValue
                (second as MutableCell).value = newQuestion
                val tempQuestion = third as MutableCell
                val isUnUpdatedQuestion = (tempQuestion.value as String?) == newQuestion.annotated.plain
                val annotated = newQuestion.annotated
                tempQuestion.value = annotated.plain
                if (!isUnUpdatedQuestion) { // if the question has changed, update it
                    (first as (Any?) -> Any?).invoke(annotated.plain)
                }
            }
            // Draws nothing until the field has a layout result. It then draws the selection
            // highlight under the text, clipping to the layout size when the text exceeds it.
            5 -> {
                val drawTarget = argument as DrawTarget
                val fieldState = first as FieldState
                val holder = fieldState.layoutResult()
                if (holder != null) {
                    val question = second as FieldValue
                    val typeResult = third as OffsetMap
                    val artist = drawTarget.drawContext().canvas()
                    val result = holder.result
                    val text = result.paragraphs
                    val style = fieldState.highlightPaint
                    val questionAnswer = question.selection
                    // A collapsed selection gets no highlight. Otherwise both ends are mapped into
                    // transformed-text offsets; for example, a selection from 7 back to 3 maps min
                    // 3 and max 7.
                    if (!Ranges.collapsed(questionAnswer)) {
                        val startOffset = typeResult.toTransformed(Ranges.min(questionAnswer))
                        val endOffset = typeResult.toTransformed(Ranges.max(questionAnswer))
                        if (startOffset != endOffset) {
                            val source = text.intrinsics.text as StyledText
                            // The mapped offsets must satisfy 0 <= start <= end <= text length, or
                            // this throws before any path is built.
                            if (startOffset < 0 || startOffset > endOffset || endOffset > source.plain.length) {
                                throw IllegalArgumentException(
                                    "Start($startOffset) or End($endOffset) is out of range [0.." + source.plain.length + "), or start > end!"
                                )
                            }
                            val newSpans = if (startOffset == endOffset) {
                                Paths.create()
                            } else {
                                val path = Paths.create()
                                // Adds the highlight outline of every paragraph that overlaps the
                                // packed start..end range into path.
                                ParagraphWalker.forEachInRange(
                                    text.infos,
                                    Helpers.packRange(startOffset, endOffset),
                                    HighlightCollector(path, startOffset, endOffset)
                                )
                                path
                            }
                            artist.drawPath(newSpans, style)
                        }
                    }
                    val size = result.size
                    // size packs the width in its high 32 bits and the height in its low 32 bits;
                    // width 100 and height 40 become (100 shl 32) or 40. A clip is needed when
                    // either value is smaller than the paragraphs' width or height, or when the
                    // text overflowed.
                    val isTextHasHighlights = (size shr 32).toInt() < text.width || text.overflowed ||
                        (size and 0xffffffffL).toInt() < text.height
                    val input = result.input
                    // Overflow mode 3 draws past the bounds, so no clipping then.
                    val isDrawHighlightHack = isTextHasHighlights && input.overflow != 3
                    if (isDrawHighlightHack) {
                        val highlightRect = Rects.fromOffsetAndSize(
                            Points.ORIGIN,
                            Sizes.pack((size shr 32).toInt(), (size and 0xffffffffL).toInt())
                        )
                        // save comes before the clip so that the matching restore in the finally
                        // block removes the clip, even if painting throws.
                        artist.save()
                        CanvasHandle.clip(artist, highlightRect)
                    }
                    val attributes = input.style.spanAttributes
                    val foreground = attributes.foreground
                    val textDecoration = attributes.decoration ?: DecorationSpec.NONE
                    val shadow = attributes.shadow ?: ShadowSpec.NONE
                    val drawStyle = attributes.drawStyle ?: FillStyle.INSTANCE
                    try {
                        val brush = foreground.brush()
                        val unspecified = NoForeground.INSTANCE
                        // With a brush, all paragraphs paint in one call, using the foreground
                        // alpha, or 1.0 when the foreground is unspecified. Without one, each
                        // paragraph paints in turn with a plain color.
                        if (brush != null) {
                            ParagraphSet.paintWithBrush(
                                text,
                                artist,
                                brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                shadow,
                                textDecoration,
                                drawStyle
                            )
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else ColorSpec.UNSPECIFIED
                            artist.save()
                            val entries = text.infos
                            val count = entries.size
                            // Each paragraph paints at the current origin, then the canvas moves
                            // down by that paragraph's height so the next one stacks below it. The
                            // save and restore around the loop undo the total translation.
                            for (i in 0 until count) {
                                val textInitialPosition = entries[i] as ParagraphEntry
                                textInitialPosition.paragraph.paint(artist, color, shadow, textDecoration, drawStyle)
                                artist.translate(0.0f, textInitialPosition.paragraph.height())
                            }
                            artist.restore()
                        }
                    } finally {
                        if (isDrawHighlightHack) artist.restore()
                    }
                }
            }
            // Applies the edit list to get the new field value. It pushes that value to the input
            // session only if the ref holds one, then always reports it to the callback.
            6 -> {
                val searchQuery = argument as List<*>
                val postSearchViewModel = first as EditApplier
                val onStateChanged = second as (Any?) -> Any?
                val searchJob = (third as Ref.ObjectRef<*>).element as InputSession?
                val newQuery = postSearchViewModel.applyAll(searchQuery)
                if (searchJob != null) {
                    searchJob.update(null, newQuery)
                }
                onStateChanged(newQuery)
            }
            // Draws the hosted view onto the canvas unless the view is GONE. isDrawing is true
            // only while this branch draws, and the view draws only when the owner is an
            // OwnerView.
            7 -> {
                val drawTarget = argument as DrawTarget
                val androidView = first as EmbeddedViewHost
                val layoutNode = second as a_2
                val hostView: View = third as EmbeddedViewHost
                val canvas = drawTarget.drawContext().canvas()
                if (androidView.view.visibility != View.GONE) {
                    androidView.isDrawing = true
                    val owner = layoutNode.v
                    val ownerView = owner as? OwnerView
                    if (ownerView != null) {
                        val nativeCanvas = CanvasBridge.nativeCanvas(canvas)
                        ownerView.`getAndroidViewsHandler$ui_release`()
                        hostView.draw(nativeCanvas)
                    }
                    androidView.isDrawing = false
                }
            }
            // Adds one row per item. It passes null where kind 2 passes its first ListLambda.
            // RowContent mode 0 receives the selected list along with the items.
            8 -> {
                val scope = argument as ListBuilder
                val items = first as List<*>
                val selected = second as List<*>
                val navController = third as RowAction
                val size = items.size
                scope.items(
                    size,
                    null,
                    ListLambda(7, items),
                    ComposableBlock(-632812321, RowContent(items, selected, navController, 0), true)
                )
            }
            // Copies the frame into dragState and then clamps the frame value with coerce. If
            // clamping changes the value, for example when coerce maps 320 to 300, both states
            // take the clamped value, the animation is cancelled and the flag in third is set.
            9 -> {
                val state = argument as AnimationFrame
                val dragState = first as AnimatedValue
                FrameUpdates.copyInto(state, dragState.state)
                val oldOffset = state.valueState
                val offset = dragState.coerce(oldOffset.value)
                if (offset != oldOffset.value) {
                    dragState.state.current.value = offset
                    (second as AnimationValueState).current.value = offset
                    state.cancel()
                    (third as Ref.BooleanRef).element = true
                }
            }
            // Registers the child registry under the key in second. A key that is already present
            // throws, so each key may be held by only one registry at a time. Saved state under
            // that key is dropped before registering, and the returned RegistryDisposer holds the
            // registry, the holder and the key.
            10 -> {
                val registry = third as ChildRegistry
                val javaHashMap = first as StateHolder
                val registries = javaHashMap.registries
                val s = second
                if (registries.containsKey(s)) {
                    throw IllegalArgumentException("Key $s was used multiple times ")
                }
                javaHashMap.saved.remove(s)
                registries.put(s, registry)
                return RegistryDisposer(registry, javaHashMap, s)
            }
            // The delta is multiplied by the direction both before and after consume, so consumed
            // comes back in the caller's sign. If less than the full delta was consumed, the job
            // is cancelled; for example, an offset of 10 with 6 consumed cancels it.
            11 -> {
                val newOffset = (argument as Number).toFloat()
                val dragDirection = if ((first as ScrollableNode).reversed) 1.0f else -1.0f
                val consumed = (second as ScrollConsumer).consume(dragDirection * newOffset) * dragDirection
                if (abs(consumed) < abs(newOffset)) {
                    (third as Job).cancel(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $newOffset)"
                    )
                }
            }
            // Dispatches the change since the last frame and records the new value and velocity.
            // If the dispatcher's result differs from the delta by more than 0.5, the animation
            // stops. For example, previous 100 and current 112 give a delta of 12; a dispatch
            // returning 9 differs by 3, so the animation is cancelled.
            12 -> {
                val animatable = argument as AnimationFrame
                val current = (animatable.valueState.value as Number).toFloat()
                val previous = first as Ref.FloatRef
                val delta = current - previous.element
                val setValue = (second as ScrollDispatcher).dispatch(delta)
                previous.element = (animatable.valueState.value as Number).toFloat()
                (third as Ref.FloatRef).element = (animatable.converter.fromVector.invoke(animatable.velocity) as Number).toFloat()
                if (abs(delta - setValue) > 0.5f) {
                    animatable.cancel()
                }
            }
            // Cancels the job held by first, if there is one. It requests focus only when the list
            // in third is non-empty.
            13 -> {
                val animateTo = (first as JobHolder).job
                if (animateTo != null) {
                    animateTo.cancel()
                }
                if (!((third as MutableCell).value as List<*>).isEmpty()) {
                    (second as FocusRequest).request()
                }
            }
            // Works like kind 8, but with ListLambda kind 19 and RowContent mode 2, which receives
            // the contact id string in place of a selected list.
            14 -> {
                val scope = argument as ListBuilder
                val userIdsGettingBlocked = first as List<*>
                val contactId = second as String
                val navController = third as RowTarget
                val size = userIdsGettingBlocked.size
                scope.items(
                    size,
                    null,
                    ListLambda(19, userIdsGettingBlocked),
                    ComposableBlock(-632812321, RowContent(userIdsGettingBlocked, contactId, navController, 2), true)
                )
            }
            // The packed IntPoint holds x in the high half and y in the low half. Casting the low
            // half back to Int keeps negative values: x 3 and y -2 unpack to 3 and -2. rtlAware
            // picks mirrored placement.
            15 -> {
                val target = third as PlacedItem
                val placeable = argument as Placer
                val state = first as LambdaOffsetNode
                val coordinate = (state.offsetProvider.invoke(second as MeasureContext) as IntPoint).packed
                if (state.rtlAware) {
                    Placer.placeMirroredWithLayer(placeable, target, (coordinate shr 32).toInt(), (coordinate and 0xffffffffL).toInt())
                } else {
                    Placer.placeWithLayer(placeable, target, (coordinate shr 32).toInt(), (coordinate and 0xffffffffL).toInt(), null, 12)
                }
            }
            // Converts the node's x and y to pixels through the measure context and places the
            // child at that offset, mirrored when rtlAware is set.
            16 -> {
                val layoutPosition = second as PlacedItem
                val placeable = argument as Placer
                val density = third as MeasureContext
                val state = first as FixedOffsetNode
                if (state.rtlAware) {
                    Placer.placeMirrored(placeable, layoutPosition, density.toPx(state.x), density.toPx(state.y))
                } else {
                    Placer.place(placeable, layoutPosition, density.toPx(state.x), density.toPx(state.y))
                }
            }
            17 -> {
                val placeableScope = argument as Placer
                val layoutLocation = first as PlacedItem
                val density = second as MeasureContext
                val state = third as PaddingNode
                // The content is placed from the left edge, so the offset is the left-hand
                // padding: the start padding in LTR, the end padding in RTL.
                val layoutX = density.toPx(state.padding.left(density.layoutDirection))
                // Top padding does not depend on layout direction, so it is converted as it is.
                val layoutY = density.toPx(state.padding.top)
                Placer.place(placeableScope, layoutLocation, layoutX, layoutY)
            }
            // Places each child of a line. The main-axis position comes from positions[i], and the
            // cross-axis offset comes from aligning the space the child leaves free.
            18 -> {
                val placer = argument as Placer
                val spaceAbsorberState = first as LineMeasure
                val parent = second as y0_2
                val crossAxisSources = (third as MeasureContext).layoutDirection
                val orientation = spaceAbsorberState.orientation
                val count = parent.o
                for (i in 0 until count) {
                    val location = (spaceAbsorberState.placeables as Array<PlacedItem?>)[i]!!
                    val positions = parent.p as IntArray
                    val parentData = ((spaceAbsorberState.measurables as List<*>)[i] as MeasuredChild).parentData()
                    val childData = parentData as? ChildData
                    val crossAxisSize = parent.e
                    // Children without their own alignment use the line's default one.
                    val anchor = childData?.crossAlignment ?: (spaceAbsorberState.defaultAlignment as Aligner)
                    // Orientation 1 puts the main axis on x and aligns by height with Ltr, so
                    // layout direction only affects horizontal alignment. For example, a cross
                    // size of 50 and a child height of 20 leave 30 for the aligner.
                    val crossAxisOffset = anchor.align(
                        crossAxisSize - (if (orientation == 1) location.height else location.width),
                        if (orientation == 1) Direction.Ltr else crossAxisSources
                    )
                    if (orientation == 1) {
                        Placer.place(placer, location, positions[i], crossAxisOffset)
                    } else {
                        Placer.place(placer, location, crossAxisOffset, positions[i])
                    }
                }
            }
            // Places every item except picked in list order, then places picked last, so picked is
            // placed after all the others even if the list does not contain it.
            19 -> {
                val placeables = argument as Placer
                val ordered = first as ArrayList<*>
                val picked = second as ListItem?
                val size = ordered.size
                for (i1 in 0 until size) {
                    val ordering = ordered[i1] as ListItem
                    if (ordering !== picked) {
                        ordering.place(placeables)
                    }
                }
                if (picked != null) {
                    picked.place(placeables)
                }
                // Read only so that the placement observes this value.
                (third as MutableCell).value
            }
            // Asks one drop target whether it accepts the event, and adds accepting targets to the
            // manager's interested set. anyAccepted is ORed across calls, so once any target
            // accepts, it stays true. This branch always returns true.
            20 -> {
                val target = argument as DropTarget
                val anyAccepted = first as Ref.BooleanRef
                val previous = anyAccepted.element
                val accepted = target.accept(second as DragEventHolder)
                val root = third as DropTarget
                if (accepted) {
                    ((NodeLookup.ownerOf(root) as OwnerView).dragAndDropManager as DragManager).interested.add(target)
                }
                anyAccepted.element = previous or accepted
                return true
            }
            // Looks for a drop target that is both in the interested set and under the event's x
            // and y. The first such target is stored in first and cancels the traversal; every
            // other node lets it continue.
            21 -> {
                val modifier = argument as Traversable
                if (modifier is DropTarget) {
                    val dragAndDropModifierNode = modifier
                    val dragAndDropNode = NodeLookup.ownerOf(second as DropTarget) as OwnerView
                    val dragAndDropManager = dragAndDropNode.dragAndDropManager as DragManager
                    if (dragAndDropManager.interested.contains(dragAndDropModifierNode)) {
                        val dragEvent = (third as DragEventHolder).event as DragEvent
                        if (HitTests.contains(dragAndDropModifierNode, Offsets.pack(dragEvent.x, dragEvent.y))) {
                            (first as Ref.ObjectRef<Any?>).element = modifier
                            return TraversalAction.CancelTraversal
                        }
                    }
                }
                return TraversalAction.ContinueTraversal
            }
            else -> {
                val view = argument as PlayerView
                val p = first as Player?
                val resizeMode = second as ReadCell
                val playerElementRef = third as MutableCell
                if (view.player != p) {
                    view.player = p
                }
                view.resizeMode = (resizeMode.value as Number).toInt()
                playerElementRef.value = view
            }
        }
        // Reached by every branch that has no return of its own.
        return Unit
    }
}
