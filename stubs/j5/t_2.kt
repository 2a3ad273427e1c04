// Stand-in for coil-compose's AsyncImage under its obfuscated name (j5.t_2.b): the coil stand-in's image node.
package j5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object t_2 {
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: Any?, composer: Composer, changed: Int, defaults: Int) =
        coil.compose.AsyncImage(model, contentDescription, modifier)
}
