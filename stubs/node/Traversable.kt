// Stand-in for Compose's TraversableNode (library internal): only its type is named.
package node

interface Traversable
