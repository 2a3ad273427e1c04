// Stand-in for androidx.compose.material3's progress indicators: a node that shows it turns;
// nothing is drawn or animated.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.White) {
    Composer.currentComposer.node("Progress", modifier)
}
