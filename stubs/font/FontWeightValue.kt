// Stand-in for Compose's FontWeight constants under the name ComposeHelpers gives them (BOLD is e2.l_2.r).
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeightValue {
    @JvmField val NORMAL: FontWeight = FontWeight.Normal
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val BOLD: FontWeight = e2.l_2.r
}
