// Compose's Modifier.Node under the name DispatchLambda gives it: the ModifierNode stand-in.
package modifier

typealias ChainNode = ModifierNode
