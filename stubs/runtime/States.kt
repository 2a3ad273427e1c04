// The Compose stand-in's states and composition under the names DispatchLambda2 and ComposeHelpers give them
// (package runtime).
package runtime

typealias ReadState<T> = androidx.compose.runtime.State<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** A clock state holding milliseconds. */
open class LongValueState(var value: Long) { fun currentValue(): Long = value }

/** Records the states a composition read; the stand-in recomposes every pass, so none. */
open class Composition { open fun recordRead(value: Any) {} }

/** A state read as a value (unboxBoolean's argument). */
typealias StateValue = androidx.compose.runtime.State<*>
