package home

/** ContentRow's restart lambda: the same captured arguments as ChannelListContent. */
typealias ContentRowRestarter = app.home.ChannelListContent
