// Stand-in for a lazy list's content block under the name ComposeLambda gives it: what the
// stand-in's LazyColumn runs on its scope.
package textfield

typealias ContentSpec = (androidx.compose.foundation.lazy.LazyListScope) -> Unit
