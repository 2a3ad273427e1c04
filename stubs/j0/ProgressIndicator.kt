// Stand-in for material3's CircularProgressIndicator under its obfuscated name (j0.k1_2.a): a
// node that says a progress indicator is shown.
package j0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object k1_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        composer.node("Progress", modifier)
    }
}
