/*
 * Draws one channel row for TV navigation. Its focus is tracked locally in remembered state. The
 * caller decides selection through isSelected. Focus and selection together pick the background
 * colour, but only selection makes the name bold.
 */
package app.ui.channels

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

object ChannelItems {
    /** A focusable channel row (logo and name), highlighted when focused or [isSelected]; Enter runs [onClick]. */
    @JvmStatic
    fun ChannelItem(name: String, logo: String?, modifier: Modifier, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        // Set only by the onFocusChanged step in the row's modifier.
        var focused by remember { mutableStateOf(false) }
        // Focus outranks selection: a focused row that is also selected shows purple. A row that
        // is selected but not focused gets a 15% white fill. A row that is neither stays
        // transparent.
        val background = if (focused) Color(0xFF7E57C2) else if (isSelected) Color.White.copy(alpha = 0.15f) else Color.Transparent
        // The background comes before the padding, so its fill covers the 12dp and 8dp insets.
        Row(
            modifier.background(background, RoundedCornerShape(8.dp)).onFocusChanged { focused = it.isFocused }.focusable()
                .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no logo there is no 40dp slot, so the name moves to the row's start.
            if (logo != null) AsyncImage(logo, name, Modifier.size(40.dp))
            // The name is bold only for the selected row; focus alone does not change its weight.
            Text(name, Modifier.padding(start = 12.dp), fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
