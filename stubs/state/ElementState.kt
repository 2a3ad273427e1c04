// Stand-in for the node state that Compose's modifier-reuse check (androidx.compose.ui.node.b_2)
// keeps as its sentinel (library internal): only its flags.
package state

class ElementState {
    @JvmField var flags = 0
}
