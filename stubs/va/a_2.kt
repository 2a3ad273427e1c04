// Stand-in for a channel composable under its obfuscated name (va.a_2.d): shows the channel's name.
package va

import androidx.compose.runtime.Composer
import com.calveren.mp.data.model.TvChannel

object a_2 {
    @JvmStatic
    fun d(channel: TvChannel, modifier: androidx.compose.ui.Modifier, state: c0.k, composer: Composer, changed: Int) {
        composer.node("Text", modifier, channel.name)
    }
}
