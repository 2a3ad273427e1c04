// Stand-ins for Compose's platform owner, its view-interop holder map, the text-input session and
// its accessibility delegate (renamed): the members DispatchLambda2 calls.
package platform

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.compose.ui.node.LayoutNode
import java.util.concurrent.atomic.AtomicReference

class ViewsHandler(context: Context) : FrameLayout(context) {
    val layoutNodeToHolder = HashMap<LayoutNode, viewinterop.FactoryHolder>()
    val holderToLayoutNode = HashMap<viewinterop.ViewHolder, LayoutNode>()
}

class ComposeOwner(val androidViewsHandler: ViewsHandler, val placementScope: layout.PlacementScope)

interface PlatformTextService { fun sendCommand(command: input.TextInputCommand) }
class TextInputService(val platformService: PlatformTextService) { val currentSession = AtomicReference<Any?>() }
class PlatformInputSession(val service: TextInputService)

/** A scroll axis: [value] is a function that gives the current position. */
class AxisRange(val value: Any)

class ScrollObservation(
    val semanticsNodeId: Int,
    val horizontalRange: AxisRange?,
    val verticalRange: AxisRange?,
) {
    var oldHorizontalValue: Float? = null
    var oldVerticalValue: Float? = null
}

class SemanticsNodeRef(val layoutNode: LayoutNode?)
class NodeWithBounds(val semanticsNode: SemanticsNodeRef?)

open class AccessibilityDelegate(val view: View) {
    var focusedVirtualViewId = Int.MIN_VALUE
    var focusedNodeInfo: AccessibilityNodeInfo? = null
    val pendingHorizontalScrollEvents = HashMap<Int, AxisRange>()
    val pendingVerticalScrollEvents = HashMap<Int, AxisRange>()
    val nodes = HashMap<Int, NodeWithBounds>()

    fun toVirtualViewId(id: Int): Int = id
    fun currentNodes(): Map<Int, NodeWithBounds> = nodes
    /**
     * Each node's bounds come back as an empty Rect here, and the next method ignores subtree
     * changes; Compose's accessibility delegate works from each node's real screen bounds and
     * sends change events.
     */
    open fun boundsInScreen(node: NodeWithBounds): Rect = Rect()
    open fun notifySubtreeChanged(node: LayoutNode) {}
}
