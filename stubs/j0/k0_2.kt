// Stand-in for material3's Icon under its obfuscated name (j0.k0_2.b): the stand-in's Icon.
package j0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object k0_2 {
    @JvmStatic
    fun b(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material3.Icon(icon, description, modifier ?: Modifier, Color(tint))
}
