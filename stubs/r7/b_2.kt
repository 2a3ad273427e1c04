// Stand-in for a material icon's getter under its obfuscated name (r7.b_2.B): nothing is drawn,
// so the icon is known by a name only.
package r7

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 { @JvmStatic fun B(): ImageVector = ImageVector("Icon") }
