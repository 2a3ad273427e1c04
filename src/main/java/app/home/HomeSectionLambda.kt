/*
 * Packs the home screen's header row, its playback status overlay and several Compose pieces into
 * one three-argument function object: a text-field minimum-size layout, a selection magnifier, a
 * node-update step, a lookahead-aware measure block and a vertical scroll modifier. The
 * constructor's kind picks the branch, and payload carries that branch's single input. Each branch
 * casts payload, and in some branches p1 to p3, to the type it needs, so a kind paired with the
 * wrong payload fails with a ClassCastException. Kind 2 builds on kind 1: it keeps a remembered
 * TextFieldSize and passes a new kind 1 instance to Modifier.layout as the measure block. Branches
 * that read composition locals or call remember must run inside composition.
 */
package app.home

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.MagnifierStyle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.background
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import components.RetryButton

import kotlinx.coroutines.launch

import player.PlaybackStatus

/**
 * The result type depends on the branch: Unit from 0, 4 and the status overlay, a MeasureResult
 * from 1 and 5, and a Modifier from 2, 3 and 6.
 */
class HomeSectionLambda(private val kind: Int, private val payload: Any) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = payload as HomeViewModel
                // Title and retry button sit at opposite ends, because SpaceBetween spreads them
                // across the padded full width.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "YouTube",
                        color = Color.White,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // "↻ Tải lại" clears the repository's cache first, as the reload action does.
                    RetryButton(
                        onClick = CacheClearAction(viewModel, 1),
                    )
                }
                // Each branch's value is its last expression, so Unit is returned explicitly to
                // satisfy the Any? result.
                Unit
            }
            1 -> {
                // Measures the text field with at least the minimum size of the default text
                val measureScope = p1 as MeasureScope
                // Modifier.layout passes its MeasureScope receiver as p1, so these casts follow
                // the receiver-first order that kind 2 sets up.
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                Modifier.defaultMinSize()
                // The minimum size is read at measure time from the TextFieldSize payload.
                val minSize = (payload as TextFieldSize).minSize
                // Each minimum is clamped into the incoming range. With minWidth 0 and maxWidth
                // 300, a minSize width of 120 raises the minimum to 120, while a width of 500 is
                // cut to 300, so the child never gets constraints outside what the parent allowed.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = minSize.width.coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = minSize.height.coerceIn(constraints.minHeight, constraints.maxHeight),
                    )
                )
                // The layout takes exactly the child's measured size and places it at the top-left
                // with no offset.
                measureScope.layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
            2 -> {
                val style = payload as TextStyle
                val density = LocalDensity.current
                val fontFamilyResolver = LocalFontFamilyResolver.current
                val layoutDirection = LocalLayoutDirection.current
                // Defaults are resolved again only when style or layout direction change, since
                // resolveDefaults depends on both.
                val resolvedStyle = remember(style, layoutDirection) { resolveDefaults(style, layoutDirection) }
                // Missing weight, style and synthesis fall back to Normal, Normal and All before
                // the font is resolved. The returned State is kept until the resolver or the
                // resolved style change.
                val typefaceState = remember(fontFamilyResolver, resolvedStyle) {
                    fontFamilyResolver.resolve(
                        resolvedStyle.fontFamily,
                        resolvedStyle.fontWeight ?: FontWeight.Normal,
                        resolvedStyle.fontStyle ?: FontStyle.Normal,
                        resolvedStyle.fontSynthesis ?: FontSynthesis.All,
                    )
                }
                // This remember has no keys, so one TextFieldSize lives for the whole composition.
                // It is created from the raw style, and the next line refreshes it on every
                // recomposition with the resolved style and the current typeface.
                val minSizeState = remember {
                    TextFieldSize(layoutDirection, density, fontFamilyResolver, style, typefaceState.value)
                }
                minSizeState.update(layoutDirection, density, fontFamilyResolver, resolvedStyle, typefaceState.value)
                // The unchecked cast works because an extension lambda with a receiver is a
                // three-argument function at runtime, with the receiver first. The kind 1 instance
                // then measures with minSizeState.
                @Suppress("UNCHECKED_CAST")
                Modifier.layout(
                    HomeSectionLambda(1, minSizeState) as MeasureScope.(Measurable, Constraints) -> MeasureResult
                )
            }
            3 -> {
                val modifier = p1 as Modifier
                val manager = payload as TextFieldSelectionManager
                val density = LocalDensity.current
                // Holds the magnifier's size in pixels. It stays zero until the magnifier reports
                // a size, and the center calculation reads it on each call.
                val magnifierSize = remember { mutableStateOf(IntSize.Zero) }
                val magnifierCenter = { calculateSelectionMagnifierCenterAndroid(manager, magnifierSize.value) }
                // Converts the reported dp size to whole pixels with the current density. At
                // density 2, a 100 dp by 48 dp magnifier is stored as 200 by 96.
                val onSizeChanged = remember(magnifierSize, density) {
                    { size: DpSize ->
                        magnifierSize.value = with(density) {
                            IntSize(size.width.roundToPx(), size.height.roundToPx())
                        }
                    }
                }
                // sourceCenter wraps magnifierCenter in a lambda, so the position is recomputed
                // from the manager and the latest size each time the magnifier queries it.
                modifier.composed {
                    Modifier.magnifier(
                        sourceCenter = { magnifierCenter() },
                        onSizeChanged = onSizeChanged,
                        style = MagnifierStyle.TextDefault,
                    )
                }
            }
            4 -> {
                // Applies the materialized modifier and the key hash to the layout node
                @Suppress("UNCHECKED_CAST")
                val updater = p1 as SkippableUpdater<ComposeUiNode>
                val composer = p2 as Composer
                val compositeKeyHash = composer.compoundKeyHash
                // materialize uses this composer to expand composed modifiers into plain elements
                // before they are set on the node.
                val materialized = composer.materialize(payload as Modifier)
                // Sets the materialized modifier first and then the compound key hash on the node
                // held by the updater.
                updater.update {
                    set(materialized, ComposeUiNode.SetModifier)
                    set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Unit
            }
            5 -> {
                // Takes no space during lookahead while the content is about to be hidden
                val measureScope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                @Suppress("UNCHECKED_CAST")
                val transition = payload as Transition<Boolean>
                // In the lookahead pass with a false target state, the layout reports 0 by 0, so
                // lookahead plans for the content being gone. The main pass still reports the real
                // size: a 200 by 50 child keeps 200 by 50 there while lookahead sees 0 by 0.
                val size = if (measureScope.isLookingAhead && !transition.targetState) {
                    IntSize.Zero
                } else {
                    IntSize(placeable.width, placeable.height)
                }
                // The child is placed at the origin in every case, including when the reported
                // size is zero.
                measureScope.layout(size.width, size.height) {
                    placeable.place(0, 0)
                }
            }
            6 -> {
                val state = payload as ScrollState
                val overscrollEffect = ScrollableDefaults.overscrollEffect()
                val coroutineScope = rememberCoroutineScope()
                // Exposes the vertical scroll position to accessibility. value and maxValue are
                // lambdas, so the ScrollState is read when semantics are queried rather than fixed
                // here.
                val semantics = Modifier.semantics(mergeDescendants = false) {
                    verticalScrollAxisRange = ScrollAxisRange(
                        value = { state.value.toFloat() },
                        maxValue = { state.maxValue.toFloat() },
                        reverseScrolling = false,
                    )
                    // The horizontal amount is ignored. The vertical amount starts an animated
                    // scroll in the remembered scope, and the action reports true at once, before
                    // the animation ends.
                    scrollBy { _, y ->
                        coroutineScope.launch { state.animateScrollBy(y) }
                        true
                    }
                }
                val layoutDirection = LocalLayoutDirection.current
                // reverseDirection is computed for vertical scrolling without reversal. The
                // state's internal interaction source is passed in, so interactions are tracked on
                // that ScrollState.
                val scrolling = Modifier.scrollable(
                    state = state,
                    orientation = Orientation.Vertical,
                    overscrollEffect = overscrollEffect,
                    enabled = true,
                    reverseDirection = ScrollableDefaults.reverseDirection(layoutDirection, Orientation.Vertical, false),
                    flingBehavior = null,
                    interactionSource = state.internalInteractionSource,
                )
                // Semantics are outermost. Clipping then bounds the scrolled content, overscroll
                // wraps it, scrollable handles input, and ScrollingLayoutElement, innermost,
                // applies the scroll offset to the content layout.
                semantics
                    .clipScrollableContainer(Orientation.Vertical)
                    .overscroll(overscrollEffect)
                    .then(scrolling)
                    .then(ScrollingLayoutElement(state))
            }
            else -> {
                // Reading value during composition subscribes this overlay to the state, so it
                // recomposes when the status changes.
                val status = (payload as MutableState<*>).value
                Box(
                    modifier = Modifier
                        .background(Color(0xCC000000), RoundedCornerShape(12))
                        .padding(horizontal = 32.dp, vertical = 20.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Only Retrying and Failed produce text. Any other status leaves the
                        // padded box with its background and no content.
                        when (status) {
                            is PlaybackStatus.Retrying -> {
                                // The attempt number appears in parentheses after the message.
                                Text(
                                    text = "Đang thử lại... (" + status.attempt + ")",
                                    color = Color.White,
                                    fontSize = 18.sp,
                                )
                            }
                            is PlaybackStatus.Failed -> {
                                // The error message is shown in red, followed by a spacer and a
                                // dimmed second line.
                                Text(
                                    text = "Lỗi: " + status.message,
                                    color = Color.Red,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    text = "Tự động quay lại sau 5 giây",
                                    color = Color.White.copy(alpha = 0.7f),
                                    fontSize = 14.sp,
                                )
                            }
                            else -> {}
                        }
                    }
                }
                Unit
            }
        }
    }
}
