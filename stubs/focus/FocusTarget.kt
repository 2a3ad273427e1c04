// Stand-in for Compose's FocusTargetNode, its FocusStateImpl and FocusTransactionManager (library internal): plain state, nothing moves focus.
package focus

import modifier.ModifierNode
import node.NodeCoordinator

/**
 * Cancel and commit here both only clear ongoing; Compose discards pending focus changes on cancel
 * and applies them on commit.
 */
enum class FocusStatus { Active, ActiveParent, Captured, Inactive }

class FocusProperties {
    val enter: Any? = null
    val exit: Any? = null
}

open class FocusTarget : ModifierNode() {
    private var status = FocusStatus.Inactive
    var isProcessingCustomExit = false
    var isProcessingCustomEnter = false
    var coordinator: NodeCoordinator? = null
    val node: ModifierNode get() = this

    fun focusStatus(): FocusStatus = status

    fun setFocusStatus(value: FocusStatus) {
        status = value
    }

    fun focusProperties(): FocusProperties = FocusProperties()

    open fun fetchProperties(): Any? = null
}

class FocusTransactions {
    var ongoing = false

    companion object {
        @JvmStatic
        fun cancel(transactions: FocusTransactions) {
            transactions.ongoing = false
        }

        @JvmStatic
        fun commit(transactions: FocusTransactions) {
            transactions.ongoing = false
        }
    }
}
