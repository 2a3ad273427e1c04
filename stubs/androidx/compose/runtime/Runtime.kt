// Stand-in for the Compose runtime's public calls (androidx.compose.runtime): states whose
// writes recompose, remember by position, effects and flows collected on the main looper.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface State<out T> { val value: T }

interface MutableState<T> : State<T> { override var value: T }

/** A state cell: a write of a new value asks its composer (or, for a cell made outside any
 *  composition, every live one) for a new pass. */
open class SnapshotState<T>(initial: T) : MutableState<T> {
    private val owner = Composer.active
    override var value: T = initial
        set(v) {
            if (field == v) return
            field = v
            owner?.invalidate() ?: Composer.live.forEach { it.invalidate() }
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotState(value)
/** An int cell; d and f are its getter and setter under the decompiled code's names. */
class MutableIntState(value: Int) : SnapshotState<Int>(value) {
    fun d(): Int = value
    fun f(v: Int) { value = v }
}

fun mutableIntStateOf(value: Int): MutableIntState = MutableIntState(value)

fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }

private class Keyed(val keys: List<Any?>, val value: Any?) : RememberObserver {
    override fun onForgotten() { (value as? RememberObserver)?.onForgotten() }
}

/** The value computed the first time at this position, or again when the keys change. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val c = Composer.currentComposer
    val old = c.rememberedValue()
    val list = keys.toList()
    if (old is Keyed && old.keys == list) return old.value as T
    val value = calculation()
    c.updateRememberedValue(Keyed(list, value))
    return value
}

fun <T> rememberUpdatedState(newValue: T): State<T> = remember { mutableStateOf(newValue) }.apply { value = newValue }

/** A scope whose coroutines run on the main looper until the position leaves the composition. */
private class ScopeHolder(val scope: CoroutineScope, val job: Job) : RememberObserver {
    override fun onForgotten() { job.cancel() }
}

fun rememberCoroutineScope(): CoroutineScope {
    val parent = Composer.currentComposer.scope
    return remember {
        val job = Job(parent.coroutineContext[Job])
        ScopeHolder(CoroutineScope(parent.coroutineContext + job), job)
    }.scope
}

private class Effect(val keys: List<Any?>) : RememberObserver {
    var job: Job? = null
    override fun onForgotten() { job?.cancel() }
}

/** Starts [block] on the main looper after the pass, again when the keys change. */
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = Composer.currentComposer
    val old = c.rememberedValue()
    val list = keys.toList()
    if (old is Effect && old.keys == list) return
    val effect = Effect(list)
    c.updateRememberedValue(effect)
    c.runAfterPass { effect.job = c.scope.launch(block = block) }
}

@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsState(value)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R): State<R> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}
