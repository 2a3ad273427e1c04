// Stand-in for a Compose pointer-input node (renamed) that reads composition locals.
package gestures

open class GestureNode
