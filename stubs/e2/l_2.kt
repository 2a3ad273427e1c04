// Stand-in for androidx.compose.ui.text.font.FontWeight under its obfuscated name (e2.l_2).
package e2

import androidx.compose.ui.text.font.FontWeight

object l_2 { @JvmField val r: FontWeight = FontWeight.Bold }
