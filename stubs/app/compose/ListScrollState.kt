// Compose's LazyListState under the name DispatchLambda gives it: the stand-in's z.s_2.
package app.compose

typealias ListScrollState = z.s_2
