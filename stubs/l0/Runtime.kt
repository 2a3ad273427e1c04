// Stand-in for the Compose runtime under the obfuscated names the decompiled code gives it
// (package l0): the composer (o_2), the empty slot (k.a), the node updaters (p_2) and the state
// holders. Each is the stand-in's one class under another name.
package l0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EmptySlot

typealias o_2 = Composer
typealias g1_2 = CompositionLocalMap

object k { @JvmField val a: Any = EmptySlot }

/** The composer handed on to a node's content (SkippableUpdate). */
class s1_2(@JvmField val a: Composer)

/** Node updaters: set writes a value on the node being built; J keeps the change flags. */
object p_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun I(value: Any?, composer: Composer, setter: Any?) { (setter as Function2<Any?, Any?, Any?>).invoke(composer.current, value) }
    @JvmStatic fun J(flags: Int): Int = flags
    /** An int cell (A) and a state cell (B) made outside any composition. */
    @JvmStatic fun A(value: Int) = androidx.compose.runtime.MutableIntState(value)
    @JvmStatic @Suppress("UNUSED_PARAMETER") fun B(value: Any?, policy: Any?) = c1_2(value)
}

/** A state cell that Java code names (c1_2), and the structural-equality policy (q0_2.r). */
class c1_2(value: Any?) : androidx.compose.runtime.SnapshotState<Any?>(value)

class q0_2 { companion object { @JvmField val r = q0_2() } }

/** What a disposable effect hands back (c0_2): its cleanup. */
interface c0_2 { fun dispose() }

/** State holders: the stand-in's mutable state (v0_2), read-only state (i2_2) and the int and
 *  long cells (z0_2, a1_2). */
typealias v0_2<T> = androidx.compose.runtime.MutableState<T>
typealias i2_2<T> = androidx.compose.runtime.State<T>
typealias z0_2 = androidx.compose.runtime.MutableIntState
typealias a1_2 = androidx.compose.runtime.MutableState<Long>
