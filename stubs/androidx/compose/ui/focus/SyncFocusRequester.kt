// Stands in for Compose's FocusRequester for RepositoryCoroutine until the ui branch's Compose
// stand-in lands (see stubs/androidx/compose/SyncComposeTypes.kt): delete this file then.
package androidx.compose.ui.focus

open class FocusRequester {
    fun requestFocus() {}
}
