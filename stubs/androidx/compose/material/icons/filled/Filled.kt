// Stand-in for androidx.compose.material.icons.filled: the icons the code names.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Menu: ImageVector get() = ImageVector("Menu")
val Icons.Filled.Search: ImageVector get() = ImageVector("Search")
