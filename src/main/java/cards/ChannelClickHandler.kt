package cards

/** What a channel card runs when it is chosen (ChannelPlayAction and the search results' opener). */
typealias ChannelClickHandler = () -> Unit
