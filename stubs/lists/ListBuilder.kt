// Compose's LazyListScope under the name DispatchLambda gives it: the stand-in's z.f_2.
package lists

typealias ListBuilder = z.f_2
