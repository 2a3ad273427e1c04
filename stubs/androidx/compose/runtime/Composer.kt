// Stand-in for the Compose runtime's composer (androidx.compose.runtime.Composer, which the
// decompiled code also names l0.o_2, runtime.Composer, runtime.UiComposer and
// runtime.GroupComposer). Not the real runtime: one object runs the content as plain code, keeps
// remembered values by position inside each node, rebuilds the node tree on every pass, and a
// state write schedules a new pass on the main looper. Nothing is measured or drawn.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.focus.FocusOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** The empty slot (`l0.k.a`, `runtime.Slots.EMPTY`, `ComposerMarkers.EMPTY`, `CacheMarker.EMPTY`). */
object EmptySlot { override fun toString() = "Empty" }

/** The composition locals; the stand-in reads them from the composer itself. */
object CompositionLocalMap

/** A restart scope (RecomposeScope); the block it would rerun is only kept. */
class RestartScope { var updateBlock: Any? = null }

/** A composition local that the composer answers itself (the context, the host view...). */
class ComposerLocal(val read: (Composer) -> Any?)

/** Told when its remembered slot leaves the composition. */
interface RememberObserver { fun onForgotten() }

open class Composer(val context: Context, val host: ViewGroup?, private val content: () -> Unit) {
    /** Remembered values of one node, read and written in order. */
    private class Slots { val values = ArrayList<Any?>(); var cursor = 0; var seen = false }

    private val slots = HashMap<String, Slots>()
    private val stack = ArrayList<LayoutNode>()
    private val handler = Handler(Looper.getMainLooper())
    private var scheduled = false
    private var composing = false
    private val afterPass = ArrayList<() -> Unit>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var root = LayoutNode("Root", Modifier, "")
        private set
    val focus = FocusOwner(this)
    var disposed = false
        private set

    init { live.add(this) }

    val current: LayoutNode get() = stack.last()

    /** One composition pass: runs the content and replaces the tree. */
    fun compose() {
        if (disposed) return
        scheduled = false
        val previous = active
        active = this
        composing = true
        slots.values.forEach { it.cursor = 0; it.seen = false }
        root = LayoutNode("Root", Modifier, "")
        stack.clear(); stack.add(root)
        enterSlots(root)
        try { content() } finally {
            composing = false
            active = previous
        }
        val gone = slots.filterValues { !it.seen }.keys
        gone.forEach { key -> slots.remove(key)!!.values.forEach(::forget) }
        focus.afterPass()
        val work = afterPass.toList(); afterPass.clear()
        work.forEach { it() }
    }

    private fun forget(value: Any?) { if (value is RememberObserver) value.onForgotten() }

    private fun enterSlots(node: LayoutNode) { slots.getOrPut(node.path) { Slots() }.apply { seen = true; cursor = 0 } }

    /** Asks for a new pass. A write during a pass reaches only what is composed after it in
     *  that pass, as with rememberUpdatedState, and asks for none. */
    fun invalidate() {
        if (scheduled || disposed || composing) return
        scheduled = true
        handler.post { compose() }
    }

    fun runAfterPass(work: () -> Unit) { afterPass.add(work) }

    fun dispose() {
        disposed = true
        live.remove(this)
        slots.values.forEach { it.values.forEach(::forget) }
        slots.clear()
        scope.cancel()
    }

    // --- nodes ---

    fun startNode(kind: String, modifier: Modifier = Modifier, text: String? = null, key: Any? = null): LayoutNode {
        val parent = current
        val node = LayoutNode(kind, modifier, parent.path + "/" + (key ?: parent.children.size), text)
        node.parent = parent
        parent.children.add(node)
        stack.add(node)
        enterSlots(node)
        return node
    }

    fun endNode() { if (stack.size > 1) stack.removeAt(stack.size - 1) }

    inline fun node(kind: String, modifier: Modifier = Modifier, text: String? = null, key: Any? = null, content: () -> Unit = {}): LayoutNode {
        val node = startNode(kind, modifier, text, key)
        try { content() } finally { endNode() }
        return node
    }

    // --- remembered values ---

    /** The value at this position, or [EmptySlot] the first time. */
    fun rememberedValue(): Any? {
        val s = slots.getValue(current.path)
        return if (s.cursor < s.values.size) s.values[s.cursor++] else { s.values.add(EmptySlot); s.cursor++; EmptySlot }
    }

    /** Replaces the value that [rememberedValue] just read. */
    fun updateRememberedValue(value: Any?) {
        val s = slots.getValue(current.path)
        val old = s.values[s.cursor - 1]
        if (old !== value) forget(old)
        s.values[s.cursor - 1] = value
    }

    /** True when [value] differs from the one stored at this position (which it then replaces). */
    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old != EmptySlot && old == value) return false
        updateRememberedValue(value)
        return true
    }

    // Groups, skipping and change flags: harmless.
    fun startGroup(key: Int) {}
    fun startReplaceGroup(key: Int) {}
    fun changedInt(value: Int): Boolean = changed(value)
    /** Ends a group; endGroup(true) is the decompiled code's endNode and closes the node. */
    fun endGroup(isNode: Boolean = false) { if (isNode) endNode() }
    fun isSkipping(): Boolean = false
    fun skipToGroupEnd() {}

    // --- the same calls under the names the decompiled code gives them ---
    fun z(): Boolean = isSkipping()
    fun M() = skipToGroupEnd()
    fun R(key: Int) = startGroup(key)
    fun r(isNode: Boolean) = endGroup(isNode)
    fun H(): Any? = rememberedValue()
    fun d0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?): Boolean = changed(value)
    /** The position's hash, which the decompiled code stores on each node. */
    val P: Int get() = current.path.hashCode() + current.children.size
    val compoundKeyHash: Int get() = P
    /** Every pass builds its nodes anew, so each node is being inserted. */
    val O: Boolean get() = true
    fun n(): CompositionLocalMap = CompositionLocalMap
    fun U() {}
    /** Creates (m) or reuses (g0) a layout node; the decompiled code's end call closes it. */
    fun m(factory: Any?) { startNode("Box") }
    fun g0() { startNode("Box") }

    // --- the same calls under the readable names ComposeHelpers gives them ---
    fun startReplaceableGroup(key: Int) = startGroup(key)
    fun startRestartGroup(key: Int): Composer { startGroup(key); return this }
    /** A pass recomposes the whole content, so no scope is handed out to restart. */
    fun endRestartGroup(): RestartScope? = null
    fun startDefaults() {}
    fun endDefaults() {}
    /** As in Compose: defaults are computed again whenever the composer is not skipping. */
    fun defaultsInvalid(): Boolean = !isSkipping()
    fun changedInstance(value: Any?): Boolean = changed(value)
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun currentLocalMap(): CompositionLocalMap = n()
    val inserting: Boolean get() = O
    fun startReusableNode() = U()
    fun createNode(factory: Any?) = m(factory)
    fun useNode() = g0()
    /** A composition local's value: one read from this composer, or the local's default. */
    fun consume(local: Any?): Any? = when (local) {
        is ComposerLocal -> local.read(this)
        is CompositionLocalValue -> local.defaultValue
        else -> null
    }

    companion object {
        /** The empty slot, as Composer.Empty. */
        val Empty: Any = EmptySlot
        /** The composers whose content is shown. */
        val live = LinkedHashSet<Composer>()
        /** The composer of the pass that is running. */
        var active: Composer? = null
        val currentComposer: Composer get() = active ?: error("not in a composition")
    }
}
