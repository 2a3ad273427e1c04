package nav

import com.calveren.mp.data.model.TvChannel

/** Opens the channel chosen on the search screen. */
typealias ChannelOpener = (TvChannel) -> Unit
