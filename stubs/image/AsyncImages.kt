// Stand-in for coil-compose's AsyncImage under the name ComposeHelpers gives it: the stand-in's image node.
package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object AsyncImages {
    @JvmStatic
    fun asyncImage(model: Any?, description: String?, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int, defaults: Int) =
        AsyncImage(model, description, modifier, scale)
}
