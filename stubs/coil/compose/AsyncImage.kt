// Stand-in for coil.compose.AsyncImage: an image node known by its description; nothing is
// fetched or drawn.
package coil.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    Composer.currentComposer.node("Image", modifier, contentDescription)
}
