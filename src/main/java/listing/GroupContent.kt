package listing

/** The YouTube list's channel rows (kind 1 over the channel/videos entries): ChannelRowContent. */
typealias GroupContent = app.home.ChannelRowContent
