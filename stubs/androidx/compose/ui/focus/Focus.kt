// Stand-in for Compose focus (androidx.compose.ui.focus): requesters, focus-change callbacks and
// the owner that moves focus between focusable nodes (by requesters and D-pad keys) and offers
// key events to the focused node and its ancestors.
package androidx.compose.ui.focus

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.node.LayoutNode

interface FocusState { val isFocused: Boolean; val hasFocus: Boolean }

class FocusChanged(val onChanged: (FocusState) -> Unit) : Modifier.Element
class FocusRequesterModifier(val requester: FocusRequester) : Modifier.Element

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(FocusChanged(onFocusChanged))

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier {
    Composer.active?.let { focusRequester.composer = it }
    return then(FocusRequesterModifier(focusRequester))
}

open class FocusRequester {
    internal var composer: Composer? = null

    /** requestFocus under the decompiled code's names. */
    fun a() = requestFocus()
    fun request() = requestFocus()

    /** Focuses the node this requester is attached to (or its first focusable child). */
    fun requestFocus() {
        val owner = composer?.focus ?: error("FocusRequester is not initialized")
        val node = owner.scope().walk().firstOrNull { this in it.requesters } ?: error("FocusRequester is not initialized")
        owner.moveTo(owner.firstFocusable(node) ?: error("no focusable node"))
    }
}

class FocusOwner(private val composer: Composer) {
    private var focusedPath: String? = null
    private var beforeDialog: String? = null
    private var pressed: String? = null

    val focused: LayoutNode? get() = focusedPath?.let { p -> composer.root.walk().firstOrNull { it.path == p } }

    /** The topmost dialog, which takes every key, or the whole tree. */
    fun scope(): LayoutNode = composer.root.walk().lastOrNull { it.kind == "Dialog" } ?: composer.root

    fun firstFocusable(node: LayoutNode, last: Boolean = false): LayoutNode? =
        node.walk().filter { it.isFocusable }.let { if (last) it.lastOrNull() else it.firstOrNull() }

    fun moveTo(node: LayoutNode) {
        val old = focused
        if (old?.path == node.path) return
        focusedPath = node.path
        // Only the callbacks on the old and new nodes themselves run. Compose also calls
        // onFocusChanged on ancestors whose descendants gain or lose focus.
        old?.focusChanged?.forEach { it.onChanged(state(false)) }
        node.focusChanged.forEach { it.onChanged(state(true)) }
    }

    /**
     * Both flags take the same value, so a node never reports hasFocus while only a child holds
     * focus. In Compose, hasFocus is true in that case too.
     */
    private fun state(on: Boolean) = object : FocusState { override val isFocused = on; override val hasFocus = on }

    /** A dialog that appears takes focus; when it goes, focus returns to where it was. */
    fun afterPass() {
        val scope = scope()
        val now = focused
        if (scope.kind == "Dialog" && (now == null || !now.isInside(scope))) {
            if (beforeDialog == null) beforeDialog = focusedPath ?: ""
            firstFocusable(scope)?.let(::moveTo)
        } else if (scope.kind != "Dialog" && beforeDialog != null) {
            val back = beforeDialog; beforeDialog = null
            composer.root.walk().firstOrNull { it.path == back && it.isFocusable }?.let(::moveTo)
        }
    }

    /** Offers a key to the focused node and its ancestors, then moves focus or clicks. */
    fun dispatch(native: NativeKeyEvent): Boolean {
        val scope = scope()
        val node = focused?.takeIf { it.isInside(scope) }
        val event = KeyEvent(native)
        if (native.action == NativeKeyEvent.ACTION_MULTIPLE && native.characters != null) {
            val field = node?.textChange ?: return false
            field.onValueChange(node.text.orEmpty() + native.characters)
            return true
        }
        var at = node
        while (at != null) {
            if (at.keyHandlers.any { it.onKeyEvent(event) }) return true
            if (at === node) node.textChange?.let { if (typeInto(node, native)) return true }
            if (at === scope) break
            at = at.parent
        }
        val down = native.action == NativeKeyEvent.ACTION_DOWN
        when (native.keyCode) {
            NativeKeyEvent.KEYCODE_ENTER, NativeKeyEvent.KEYCODE_DPAD_CENTER, NativeKeyEvent.KEYCODE_NUMPAD_ENTER -> {
                val click = node?.clicks?.lastOrNull() ?: return false
                if (down) pressed = node.path
                else if (pressed == node.path) { pressed = null; click.onClick() }
                return true
            }
            NativeKeyEvent.KEYCODE_BACK -> {
                if (scope.kind != "Dialog") return false
                if (!down) scope.all<DismissRequest>().forEach { it.onDismiss() }
                return true
            }
            NativeKeyEvent.KEYCODE_DPAD_UP, NativeKeyEvent.KEYCODE_DPAD_DOWN,
            NativeKeyEvent.KEYCODE_DPAD_LEFT, NativeKeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (!down) return false
                if (node == null) return firstFocusable(scope)?.let { moveTo(it); true } ?: false
                return move(node, native.keyCode, scope)
            }
        }
        return false
    }

    private fun typeInto(node: LayoutNode, native: NativeKeyEvent): Boolean {
        val change = node.textChange ?: return false
        val old = node.text.orEmpty()
        if (native.keyCode == NativeKeyEvent.KEYCODE_DEL) {
            if (native.action == NativeKeyEvent.ACTION_DOWN && old.isNotEmpty()) change.onValueChange(old.dropLast(1))
            return true
        }
        val char = native.unicodeChar
        if (char == 0 || Character.isISOControl(char)) return false
        if (native.action == NativeKeyEvent.ACTION_DOWN) change.onValueChange(old + char.toChar())
        return true
    }

    /**
     * D-pad: into the focused node's own focusable nodes (the first, or the last going up or left),
     * else the nearest focusable in the next sibling along the first column or row above.
     */
    private fun move(from: LayoutNode, keyCode: Int, scope: LayoutNode): Boolean {
        // Focus moves by tree order and by the Column or Row kind of each parent, since nothing is
        // measured. Compose searches by the on-screen bounds of focusable nodes.
        val vertical = keyCode == NativeKeyEvent.KEYCODE_DPAD_UP || keyCode == NativeKeyEvent.KEYCODE_DPAD_DOWN
        val forward = keyCode == NativeKeyEvent.KEYCODE_DPAD_DOWN || keyCode == NativeKeyEvent.KEYCODE_DPAD_RIGHT
        val inside = from.walk().drop(1).filter { it.isFocusable }
        (if (forward) inside.firstOrNull() else inside.lastOrNull())?.let { moveTo(it); return true }
        var child = from
        var parent = from.parent
        while (parent != null && child !== scope) {
            if (axisOf(parent) == vertical) {
                val index = parent.children.indexOf(child)
                val order = if (forward) parent.children.drop(index + 1) else parent.children.take(index).reversed()
                for (sibling in order) {
                    val target = firstFocusable(sibling, last = !forward && axisOf(sibling) == vertical)
                    if (target != null) { moveTo(target); return true }
                }
            }
            child = parent
            parent = parent.parent
        }
        return false
    }

    private fun axisOf(node: LayoutNode): Boolean? = when (node.kind) {
        "Column", "LazyColumn", "Dialog" -> true
        "Row", "LazyRow", "Buttons" -> false
        else -> null
    }
}

class DismissRequest(val onDismiss: () -> Unit) : Modifier.Element
