// Compose's DelegatingNode under the name DispatchLambda gives it: the DelegatingNode stand-in.
package node

typealias Delegator = DelegatingNode
