// Compose's MutableVector under the name DispatchLambda gives it: the NodeVector stand-in.
package collection

typealias GrowableArray<T> = NodeVector<T>
