// Stand-in for Compose's Modifier under the name ComposeLambda gives it: the stand-in's Modifier.
package modifier

typealias Modifier = androidx.compose.ui.Modifier
