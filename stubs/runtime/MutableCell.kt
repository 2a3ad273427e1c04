// Compose's MutableState under the name DispatchLambda gives it: the stand-in's state (l0.v0_2).
package runtime

typealias MutableCell = androidx.compose.runtime.MutableState<Any?>
