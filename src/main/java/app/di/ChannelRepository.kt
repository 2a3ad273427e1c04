package app.di

/** AnimatedChannelContent's name for the app's channel repository. */
typealias ChannelRepository = com.calveren.mp.data.repository.ChannelRepository
