// Stand-in for channel composables under their obfuscated name (va.a_2): d shows the channel's
// name; h, the composable that ComposeBranchLambda's kind 14 recomposes, shows nothing; f reads
// the state it is handed.
package va

import androidx.compose.runtime.Composer
import com.calveren.mp.data.model.TvChannel

object a_2 {
    @JvmStatic
    fun d(channel: TvChannel, modifier: androidx.compose.ui.Modifier, state: app.ui.playlist.EpgUrlAddAction, composer: Composer, changed: Int) {
        composer.node("Text", modifier, channel.name)
    }

    @JvmStatic fun f(state: androidx.compose.runtime.State<*>): Any? = state.value

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(value: Any?, navigator: Any?, composer: Composer, changed: Int) {}
}
