// Stand-in for Compose's modifier materializer (p1.u0_2.g) and ContentScale constants under the names ComposeHelpers gives them.
package measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object LayoutSupport {
    @JvmStatic fun modifierMaterializer(modifier: Modifier): t0.b_2 = p1.u0_2.g(modifier)
}

object ScaleModes {
    @JvmField val FIT = ContentScale.Fit
    @JvmField val CROP = ContentScale.Crop
}
