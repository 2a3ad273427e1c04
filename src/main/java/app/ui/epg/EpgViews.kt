package app.ui.epg

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.calveren.mp.data.model.ChannelWithEpg

/** The programme guide's views of one channel. */
object EpgViews {
    /** The programme on air and the next one of [epg]'s channel. */
    @JvmStatic
    fun ChannelEpgInfo(epg: ChannelWithEpg, modifier: Modifier, composer: Composer, changed: Int) {
        Column(modifier) {
            epg.currentProgram?.let { Text(it.title) }
            epg.nextProgram?.let { Text(it.title) }
        }
    }
}
