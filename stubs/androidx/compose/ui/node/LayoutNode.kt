// Stand-in for Compose's layout node: records what the node would show (text, a field's value,
// an image's description) and what its modifiers attach. The tree prints as indented text.
package androidx.compose.ui.node

import androidx.compose.ui.Clickable
import androidx.compose.ui.FocusGroup
import androidx.compose.ui.Focusable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusChanged
import androidx.compose.ui.focus.FocusRequesterModifier
import androidx.compose.ui.input.key.KeyHandler
import androidx.compose.ui.text.TextChange

class LayoutNode(var kind: String, var modifier: Modifier, val path: String, var text: String? = null) {
    /** Sets the density (DispatchLambda opcode 24; library internal): nothing is measured. */
    fun T(density: l2.b_2) {}

    var parent: LayoutNode? = null
    val children = ArrayList<LayoutNode>()
    /** The modifier-node chain (J in the decompiled code); the stand-in's modifiers make none. */
    val J: node.NodeChain get() = node.NodeChain.EMPTY

    /** The parent layout node (r in the decompiled code). */
    fun r(): LayoutNode? = parent

    /** The owner view (v in the decompiled code); the stand-in's nodes have none. */
    val v: android.view.View? get() = null

    inline fun <reified T> all(): List<T> = modifier.elements.filterIsInstance<T>()

    val clicks get() = all<Clickable>()
    val textChange get() = all<TextChange>().lastOrNull()
    val isFocusable get() = all<Focusable>().isNotEmpty() || clicks.isNotEmpty() || textChange != null
    val isFocusGroup get() = all<FocusGroup>().isNotEmpty()
    val keyHandlers get() = all<KeyHandler>()
    val focusChanged get() = all<FocusChanged>()
    val requesters get() = all<FocusRequesterModifier>().map { it.requester }

    fun walk(): Sequence<LayoutNode> = sequence { yield(this@LayoutNode); children.forEach { yieldAll(it.walk()) } }

    fun isInside(other: LayoutNode): Boolean = generateSequence(this) { it.parent }.any { it === other }

    /** Indented text: one line a node that shows something or takes focus, clicks or keys. */
    fun print(focused: LayoutNode?, out: StringBuilder = StringBuilder(), depth: Int = 0): StringBuilder {
        val marks = buildList {
            if (this@LayoutNode === focused) add("focused")
            if (clicks.isNotEmpty()) add("click")
            else if (isFocusable) add("focusable")
            if (keyHandlers.isNotEmpty()) add("keys")
        }
        val shows = text != null || marks.isNotEmpty() || kind == "Dialog"
        if (shows) {
            out.append("  ".repeat(depth)).append(kind)
            text?.let { out.append(' ').append('"').append(it).append('"') }
            if (marks.isNotEmpty()) out.append(marks.joinToString(",", " [", "]"))
            out.append('\n')
        }
        children.forEach { it.print(focused, out, if (shows) depth + 1 else depth) }
        return out
    }
}
