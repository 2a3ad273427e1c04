// Stand-in for lifecycle's CreationExtras.Empty under the name ComposeHelpers gives it.
package extras

object EmptyExtras { @JvmField val INSTANCE: androidx.lifecycle.viewmodel.CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty }
