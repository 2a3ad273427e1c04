// Stand-in for androidx.compose.material.icons: icons are known by their names.
package androidx.compose.material.icons

object Icons {
    object Filled
    val Default = Filled
}
