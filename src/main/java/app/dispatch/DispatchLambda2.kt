/*
 * Runs one of thirty small, unrelated actions chosen by kind, each built from two captured values,
 * first and second, that are cast to the types that branch expects. The branches build list item
 * providers, run draw-cache builders, remove tracker listeners, colour the system bars and pick an
 * insets controller. They also drive text field focus and handle positions, map JSON alternative
 * names, merge semantics, place and draw nodes, report accessibility scrolls, and forward items to
 * app callbacks. Most branches return Unit; others return a provider, rect, boolean, offset, map,
 * file, list or index. Kind 6 has its own constructor, and any kind not matched falls to the final
 * callback branch.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.node.LayoutNode

import collection.IdentitySet
import collection.NodeVector

import com.calveren.mp.data.model.EpgProgram
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.WatchNextChannel
import com.calveren.mp.data.model.YouTubeChannel
import com.calveren.mp.data.model.YouTubeVideo

import controllers.TrackerController
import controllers.TrackerListener

import datastore.PreferencesDelegate

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

import draw.CacheDrawNode
import draw.CacheDrawScope

import focus.FocusNode
import focus.FocusRequester

import foundation.KeyIndexMap

import geometry.Offset
import geometry.Rect

import geometryutil.OffsetFactory
import geometryutil.SizeConversions

import gestures.GestureNode

import graphics.Canvas
import graphics.ColorUtils

import input.ImeAction
import input.ImeOptions
import input.TextFieldValue
import input.TextInputCommand

import java.io.File

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

import jsoninternal.NamingValidator

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.Channel

import layout.LayoutCoordinates
import layout.LayoutLocals
import layout.PlacementScope

import links.LinkOpener

import mathutil.Clamp

import modifier.ModifierNode

import node.DelegatingNode
import node.MeasurePassDelegate
import node.NodeCoordinator
import node.NodeUtils
import node.PlacementDelegate
import node.SemanticsModifierNode

import platform.AccessibilityDelegate
import platform.ComposeOwner
import platform.NodeWithBounds
import platform.PlatformInputSession
import platform.ScrollObservation

import ranges.IndexRange

import relocation.RelocationNode

import runtime.Composition
import runtime.LongValueState
import runtime.MutableState
import runtime.ReadState

import screens.ActionCallback

import selection.SelectionManager

import semantics.SemanticsConfiguration

import text.TextRange

import textfield.Handle
import textfield.TextFieldState

import ui.ItemCallback

import unit.IntSize

import viewcompat.InsetsControllerApi20
import viewcompat.InsetsControllerApi26
import viewcompat.InsetsControllerApi30
import viewcompat.ViewCompatBase
import viewcompat.ViewCompatState

import viewinterop.FactoryHolder
import viewinterop.ViewHolder

/** Shared body of several small lambdas; [kind] selects which one runs. */
class DispatchLambda2 : Lambda<Any?>, () -> Any? {
    /**
     * kind picks the branch of invoke; the general constructor takes it as given, and the video
     * constructor always sets 6.
     */
    @JvmField
    val kind: Int
    /**
     * first and second are untyped; each branch casts them, so a value of the wrong type for a
     * kind throws ClassCastException only when invoke runs.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind to 6, whose branch passes the video's id to the callback.
     */
    constructor(onVideo: (String) -> Any?, video: YouTubeVideo) : super(0) {
        this.kind = 6
        this.first = onVideo
        this.second = video
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 reads the current content from the state and builds a KeyIndexMap from
                // the nearest range of the list's scroll position. It wraps both with the list
                // state in a new ListItemProvider on every call.
                val content = (first as ReadState<*>).value as ListContent
                val listState = second as ListState
                val range = listState.scrollPosition.nearestRange.value as IndexRange
                val keyIndexMap = KeyIndexMap(range, content)
                ListItemProvider(listState, content, keyIndexMap)
            }
            1 -> {
                (first as CacheDrawNode).onBuild.invoke(second as CacheDrawScope)
                Unit
            }
            2 -> {
                val tracker = (first as TrackerController).tracker
                val listener = second as TrackerListener
                // Kind 2 removes the listener and checks for emptiness under the tracker lock, so
                // no other thread can add a listener between the two steps. Tracking stops only
                // when this call removed the listener and no listeners remain; an absent listener
                // changes nothing.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                Unit
            }
            3 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as FocusNode).fetchProperties()
                Unit
            }
            4 -> {
                // Kind 4 requires the view's context to be an Activity, otherwise the cast throws.
                // Both the status bar and the navigation bar get the palette's barColor.
                val window = ((first as View).context as Activity).window
                val palette = second as material.ColorPalette
                window.statusBarColor = ColorUtils.toArgb(palette.barColor)
                window.navigationBarColor = ColorUtils.toArgb(palette.barColor)
                // The insets controller is chosen by API level: 30 and up use the API 30 one, 26
                // to 29 the API 26 one, and anything lower the API 20 one, so SDK 28 gets
                // InsetsControllerApi26.
                val sdk = Build.VERSION.SDK_INT
                (if (sdk >= 30) InsetsControllerApi30(window)
                else if (sdk >= 26) InsetsControllerApi26(window)
                else InsetsControllerApi20(window)).applyAppearance()
                Unit
            }
            5 -> {
                // Kind 5 returns a non-null rect as given. Otherwise it returns a rect from the
                // origin with the relocation node's size, or null when the node has no
                // coordinates.
                val rect = first as Rect?
                var result: Any? = null
                if (rect == null) {
                    var coordinates: LayoutCoordinates? = (second as RelocationNode).coordinates
                    // Detached coordinates are treated the same as missing ones, so the result
                    // stays null.
                    if (coordinates == null || !coordinates.isAttached()) {
                        coordinates = null
                    }
                    if (coordinates != null) {
                        val size = SizeConversions.toSize(coordinates.size())
                        result = SizeConversions.rectOf(Offset.ZERO, size)
                    }
                } else {
                    result = rect
                }
                result
            }
            6 -> {
                (first as (String) -> Any?).invoke((second as YouTubeVideo).videoId)
                Unit
            }
            7 -> {
                val context = first as Context
                // Kind 7 builds a channel page address from the channel id and opens it through
                // LinkOpener.
                val channelId = (second as YouTubeChannel).channelId
                val handlers = LinkOpener.handlers
                LinkOpener.open(context, "https://www.youtube.com/channel/" + channelId)
                Unit
            }
            8 -> {
                // Kind 8 replaces the state only when the selection or the composition differs
                // from the current value. A new value whose selection and composition are equal to
                // the current ones is dropped, even when its text differs.
                val newValue = first as TextFieldValue
                val selection = newValue.selection
                val state = second as MutableState<Any?>
                if (!TextRange.rangesEqual(selection, (state.value as TextFieldValue).selection)
                    || newValue.composition != (state.value as TextFieldValue).composition
                ) {
                    state.value = newValue
                }
                Unit
            }
            9 -> {
                // Kind 9 wraps the options' IME action and hands it to the field's callback,
                // returning true.
                val onImeAction = (first as TextFieldState).onImeAction
                val imeAction = (second as ImeOptions).imeAction
                onImeAction.invoke(ImeAction(imeAction))
                true
            }
            10 -> {
                val state = first as TextFieldState
                val focusRequester = second as FocusRequester
                // Kind 10 asks for focus when the field lacks it. A focused field instead sends
                // ShowKeyboard, but only if it has an input session and the service reports a
                // current session. Either way it returns true.
                if (!state.hasFocus()) {
                    focusRequester.requestFocus()
                } else {
                    val session = state.inputSession
                    if (session != null) {
                        val service = (session as PlatformInputSession).service
                        if (service.currentSession.get() != null) {
                            service.platformService.sendCommand(TextInputCommand.ShowKeyboard)
                        }
                    }
                }
                true
            }
            11 -> {
                // Kind 11 computes a point on the text line of the dragged handle. It returns
                // Offset.UNSPECIFIED when there is no drag position, the text is missing or empty,
                // no handle is dragged, or no layout or text is available. fieldSize is a packed
                // IntSize whose width sits in the high 32 bits.
                val manager = first as SelectionManager
                val fieldSize = ((second as MutableState<Any?>).value as IntSize).packedValue
                val dragPosition = manager.dragPosition()
                val result: Long
                if (dragPosition != null) {
                    val position = dragPosition.packedValue
                    val state = manager.state
                    val text = if (state != null) state.textDelegate.text else null
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle.value as Handle?
                        if (handle != null) {
                            // The selection packs its start in the high 32 bits and its end in the low 32 bits.
                            val offset = when (handle) {
                                // For example, a packed selection of 0x0000000500000009 gives
                                // offset 5 for Cursor or SelectionStart and offset 9 for
                                // SelectionEnd.
                                Handle.Cursor, Handle.SelectionStart -> {
                                    val selection = manager.currentValue().selection
                                    val shiftBits = TextRange.DEFAULT_SHIFT
                                    selection shr 32
                                }
                                Handle.SelectionEnd -> {
                                    val selection = manager.currentValue().selection
                                    val shiftBits = TextRange.DEFAULT_SHIFT
                                    selection and 0xffffffffL
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }.toInt()
                            val layoutProxy = manager.state?.layoutResult()
                            if (layoutProxy != null) {
                                val currentText = manager.state?.textDelegate?.text
                                if (currentText != null) {
                                    // The original offset is mapped into transformed text and
                                    // clamped to the range 0 to the text length, so it always
                                    // names a valid line.
                                    val transformedOffset = Clamp.clampInt(
                                        manager.offsetMapping.originalToTransformed(offset), 0, currentText.text.length
                                    )
                                    val x = Offset.getX(layoutProxy.toLayoutPosition(position))
                                    val layout = layoutProxy.value
                                    val line = layout.lineForOffset(transformedOffset)
                                    val left = layout.lineLeft(line)
                                    val right = layout.lineRight(line)
                                    // min and max make the clamp work whichever of lineLeft and
                                    // lineRight is larger.
                                    val clampedX = Clamp.clampFloat(x, Math.min(left, right), Math.max(left, right))
                                    // Half the field width, using integer division, is the largest
                                    // gap allowed between the drag x and the line. For example,
                                    // with width 200 and a line from 10 to 80, x 150 clamps to 80,
                                    // a gap of 70 ≤ 100, so a point is produced; x 190 gives a gap
                                    // of 110, so the result is unspecified.
                                    result = if (Math.abs(x - clampedX) > (fieldSize shr 32).toInt() / 2) {
                                        Offset.UNSPECIFIED
                                    } else {
                                        val top = layout.lineTop(line)
                                        // y is the vertical middle of the line; top 20 and bottom
                                        // 40 give 30.
                                        OffsetFactory.offset(clampedX, (layout.lineBottom(line) - top) / 2 + top)
                                    }
                                } else {
                                    result = Offset.UNSPECIFIED
                                }
                            } else {
                                result = Offset.UNSPECIFIED
                            }
                        } else {
                            result = Offset.UNSPECIFIED
                        }
                    } else {
                        result = Offset.UNSPECIFIED
                    }
                } else {
                    result = Offset.UNSPECIFIED
                }
                Offset(result)
            }
            12 -> {
                // Kind 12 runs NamingValidator first, then maps each JsonNames alternative name to
                // its element index. An element with zero or several JsonNames annotations
                // contributes no names.
                val descriptor = first as SerialDescriptor
                val json = second as Json
                val map = LinkedHashMap<String, Int>()
                NamingValidator.validate(descriptor, json)
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(i) as Iterable<*>
                    val matching = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonNames) {
                            matching.add(annotation)
                        }
                    }
                    val jsonNames = (if (matching.size == 1) matching[0] else null) as JsonNames?
                    if (jsonNames != null) {
                        for (suggestedName in jsonNames.names) {
                            val label = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // Any repeated name throws, whether it repeats across elements or
                            // within one annotation. The message says "enum value" for enum
                            // descriptors and "property" otherwise, and names both elements.
                            if (map.containsKey(suggestedName)) {
                                throw kotlinx.serialization.SerializationException(
                                    "The suggested name '" + suggestedName + "' for " + label + " " +
                                        descriptor.getElementName(i) + " is already one of the names for " + label + " " +
                                        descriptor.getElementName(map.getValue(suggestedName)) + " in " + descriptor
                                )
                            }
                            map.put(suggestedName, i)
                        }
                    }
                }
                // An empty map is replaced with emptyMap(), so a descriptor without alternative
                // names returns no LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            13 -> {
                // Kind 13 records every entry as a read on the composition, bounding the loop by
                // set.size instead of by the length of the backing values.
                val set = first as IdentitySet<*>
                val composition = second as Composition
                val values = set.values
                val size = set.size
                for (i in 0 until size) {
                    composition.recordRead(values[i] as Any)
                }
                Unit
            }
            14 -> {
                val context = first as Context
                val name = (second as PreferencesDelegate).name
                // Kind 14 builds a file under the application context's files directory; a
                // delegate named settings gives datastore/settings.preferences_pb.
                val fileName = name + ".preferences_pb"
                val filesDir = context.applicationContext.filesDir
                File(filesDir, "datastore/" + fileName)
            }
            15 -> {
                // Kind 15 walks modifier nodes from the tail through parents and applies each
                // semantics node to the configuration held in the ref. The whole walk is skipped
                // when the head's aggregate kinds lack bit 8.
                val nodes = (first as LayoutNode).J
                val config = second as Ref.ObjectRef<Any?>
                // Kind bit 8 marks semantics nodes.
                if ((nodes.head.aggregateKinds and 8) != 0) {
                    var node: ModifierNode? = nodes.tail
                    while (node != null) {
                        if ((node.kinds and 8) != 0) {
                            var current: ModifierNode? = node
                            var stack: NodeVector<ModifierNode>? = null
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    // A clearing node swaps in a fresh configuration marked as
                                    // clearing. This discards what nodes visited earlier in the
                                    // walk applied, and later nodes write into the new one.
                                    if (current.shouldClearDescendantSemantics()) {
                                        val fresh = SemanticsConfiguration()
                                        config.element = fresh
                                        fresh.isClearingSemantics = true
                                    }
                                    if (current.shouldMergeDescendantSemantics()) {
                                        (config.element as SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                                    }
                                    current.applySemantics(config.element as SemanticsConfiguration)
                                } else if ((current.kinds and 8) != 0 && current is DelegatingNode) {
                                    var delegate: ModifierNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The inner loop ends once pop yields null, after which the walk
                                // moves to the next parent.
                                current = NodeUtils.pop(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                Unit
            }
            16 -> {
                val passDelegate = first as MeasurePassDelegate
                // Kind 16 takes the placement scope from the lookahead delegate when one exists
                // and from the owner otherwise. It places the outer coordinator at the stored
                // position, passing the layer block when one is set.
                val lookahead = passDelegate.outerCoordinator().lookaheadDelegate
                val scope = lookahead?.placementScope
                    ?: (NodeUtils.requireOwner(passDelegate.layoutNode) as ComposeOwner).placementScope
                val placement = second as PlacementDelegate
                val layerBlock = placement.layerBlock
                if (layerBlock == null) {
                    PlacementScope.place(passDelegate.outerCoordinator(), placement.position)
                } else {
                    PlacementScope.placeWithLayer(passDelegate.outerCoordinator(), placement.position, layerBlock)
                }
                Unit
            }
            17 -> {
                val coordinator = first as NodeCoordinator
                val canvas = second as Canvas
                val layerScope = NodeCoordinator.sharedLayerScope
                // Kind 17 draws the coordinator onto the given canvas.
                coordinator.draw(canvas)
                Unit
            }
            18 -> {
                (first as ItemCallback).invoke(second as TvChannel)
                Unit
            }
            19 -> {
                (first as ItemCallback).invoke(second as WatchNextChannel)
                Unit
            }
            20 -> {
                (first as ItemCallback).invoke(second as PlaylistEntity)
                Unit
            }
            21 -> {
                val owner = first as ComposeOwner
                // Kind 21 removes the holder from the handler group without requesting layout,
                // then drops both map entries that link the holder and its layout node. The layout
                // node removed from holderToLayoutNode is the key removed from layoutNodeToHolder,
                // so this order is needed. Finally it resets the holder's accessibility mode to 0.
                val group: ViewGroup = owner.androidViewsHandler
                val holder = second as ViewHolder
                group.removeViewInLayout(holder)
                val layoutNodeToHolder: HashMap<LayoutNode, FactoryHolder> = owner.androidViewsHandler.layoutNodeToHolder
                val layoutNode = owner.androidViewsHandler.holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                val registry = ViewCompatState.registry
                ViewCompatBase.setAccessibilityMode(holder, 0)
                Unit
            }
            22 -> {
                val delegate = second as AccessibilityDelegate
                val observation = first as ScrollObservation
                // Kind 22 takes each delta as the range's current value minus the stored old
                // value, and a missing range or old value gives 0. An old vertical value of 100
                // that now reads 140 gives 40.
                val horizontal = observation.horizontalRange
                val vertical = observation.verticalRange
                val oldHorizontal = observation.oldHorizontalValue
                val oldVertical = observation.oldVerticalValue
                val horizontalDelta = if (horizontal != null && oldHorizontal != null)
                    ((horizontal.value as () -> Any?).invoke() as Number).toFloat() - oldHorizontal else 0.0f
                val verticalDelta = if (vertical != null && oldVertical != null)
                    ((vertical.value as () -> Any?).invoke() as Number).toFloat() - oldVertical else 0.0f
                // Only a nonzero delta refreshes the focused node's bounds and invalidates the
                // view. If the scrolled node has a layout node, it also queues the ranges under
                // its virtual id and notifies a subtree change.
                if (horizontalDelta != 0.0f || verticalDelta != 0.0f) {
                    val virtualId = delegate.toVirtualViewId(observation.semanticsNodeId)
                    val focused = delegate.currentNodes().get(delegate.focusedVirtualViewId) as NodeWithBounds?
                    if (focused != null) {
                        try {
                            val info = delegate.focusedNodeInfo
                            if (info != null) {
                                info.setBoundsInScreen(delegate.boundsInScreen(focused))
                            }
                        } catch (e: IllegalStateException) {
                            // The focused node keeps its previous bounds.
                        }
                    }
                    delegate.view.invalidate()
                    val scrolled = delegate.currentNodes().get(virtualId) as NodeWithBounds?
                    if (scrolled != null) {
                        val semanticsNode = scrolled.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.pendingHorizontalScrollEvents.put(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.pendingVerticalScrollEvents.put(virtualId, vertical)
                                }
                                delegate.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Old values are stored on every call, even when nothing moved, so the next call
                // measures from the current position.
                if (horizontal != null) {
                    observation.oldHorizontalValue = (horizontal.value as () -> Any?).invoke() as Float
                }
                if (vertical != null) {
                    observation.oldVerticalValue = (vertical.value as () -> Any?).invoke() as Float
                }
                Unit
            }
            23 -> {
                (first as Channel<Any?>).trySend(second)
                Unit
            }
            24 -> {
                (first as Ref.ObjectRef<Any?>).element = NodeUtils.currentValueOf(second as GestureNode, LayoutLocals.key)
                Unit
            }
            25 -> {
                // Kind 25 returns the list unchanged when the selected group equals the fixed
                // literal. Otherwise it keeps channels whose trimmed groupTitle equals the
                // selected value, which is not trimmed.
                var channels: List<*> = first as List<*>
                val group = second as MutableState<Any?>
                if (group.value as String? != "T\u1ea5t c\u1ea3") {
                    val filtered = ArrayList<Any?>()
                    for (item in channels) {
                        if ((item as TvChannel).groupTitle.trim() == group.value as String?) {
                            filtered.add(item)
                        }
                    }
                    channels = filtered
                }
                channels
            }
            26 -> {
                // Kind 26 returns the index of the first program with start ≤ now < end, or -1
                // when none matches. With programs [0,10) and [10,20) and a clock of 10, it
                // returns 1.
                val programs = first as List<EpgProgram>
                val clock = second as LongValueState
                var index = -1
                var position = 0
                for (program in programs) {
                    if (program.start <= clock.currentValue() && program.end > clock.currentValue()) {
                        index = position
                        break
                    }
                    position++
                }
                index
            }
            27 -> {
                (first as ActionCallback).invoke(second as String)
                Unit
            }
            28 -> {
                (first as MutableState<Any?>).value = false
                (second as MutableState<Any?>).value = ""
                Unit
            }
            else -> {
                (first as ActionCallback).invoke(second as PlaylistEntity)
                Unit
            }
        }
    }
}
