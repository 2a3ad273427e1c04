// Compose's ComposableLambda under the name DispatchLambda gives it: the stand-in's t0.b_2.
package composable

typealias ComposableBlock = t0.b_2
