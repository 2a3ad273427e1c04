// Stand-in for androidx.compose.ui.node.ComposeUiNode: a node's modifier and key hash.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

interface ComposeUiNode {
    var modifier: Modifier
    var compositeKeyHash: Int

    companion object {
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { modifier = it }
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { compositeKeyHash = it }
    }
}
