// Compose's State under the name DispatchLambda gives it: the stand-in's state (l0.i2_2).
package runtime

typealias ReadCell = androidx.compose.runtime.State<Any?>
