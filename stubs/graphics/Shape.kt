// Stand-in for Compose's Shape under the name ComposeLambda gives it: the stand-in's Shape.
package graphics

typealias Shape = androidx.compose.ui.graphics.Shape
