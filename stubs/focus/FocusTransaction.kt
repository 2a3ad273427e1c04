// Stand-in for Compose's FocusTransactionManager (library internal): whether a transaction runs.
package focus

class FocusTransaction {
    var ongoing = false

    companion object {
        @JvmStatic fun cancelOngoing(transaction: FocusTransaction) { transaction.ongoing = false }

        @JvmStatic fun finish(transaction: FocusTransaction) { transaction.ongoing = false }
    }
}
