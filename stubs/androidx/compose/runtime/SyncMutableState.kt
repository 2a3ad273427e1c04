// Stands in for Compose's MutableState for RepositoryCoroutine until the ui branch's Compose
// stand-in lands (see stubs/androidx/compose/SyncComposeTypes.kt): delete this file then.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}
