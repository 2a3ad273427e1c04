// Stand-in for the Compose runtime's recompose scopes and their observations (RecomposeScopeImpl,
// CompositionImpl, DerivedState) under the names ChannelSearchLambda gives them. No job runs
// through them.
package runtime

import hashing.ObjectIntTable
import hashing.ObjectSet

interface DerivedValue

class Scope(var token: Int) {
    var tracked: ObjectIntTable? = null
    var derived: MutableSet<DerivedValue>? = null
}

class Observations {
    val values = ObjectSet()
    fun remove(value: Any?, scope: Scope) {}
}

open class ScopeOwner {
    val observations = Observations()
    val pendingDerived = ArrayList<DerivedValue>()
}

class ScopeComposition : ScopeOwner()
