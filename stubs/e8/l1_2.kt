// Stand-in for the material-icons holder class under its obfuscated name (e8.l1_2): the cached
// "Filled.Close" vector that DialogTextsContent builds once.
package e8

import androidx.compose.ui.graphics.vector.ImageVector

object l1_2 { @JvmField var a_3: ImageVector? = null }
