// Stand-in for LocalViewModelStoreOwner under the name ComposeHelpers gives it: nothing provides one, so readers fall back to the view tree's owner.
package viewmodellocal

object ViewModelLocals { @JvmField val STORE_OWNER = androidx.compose.runtime.CompositionLocalValue(null) }
