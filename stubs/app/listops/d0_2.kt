// Stand-in for Compose's RowScope under the obfuscated name that the dialog button labels give it
// (app.listops.d0_2): the scope a button's content runs in; nothing reads it.
package app.listops

interface d0_2 : androidx.compose.foundation.layout.RowScope {
    companion object : d0_2
}
