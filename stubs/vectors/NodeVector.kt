// Compose's MutableVector of modifier nodes under this package's name: the collection.NodeVector stand-in.
package vectors

import modifier.ModifierNode

typealias NodeVector = collection.NodeVector<ModifierNode>
