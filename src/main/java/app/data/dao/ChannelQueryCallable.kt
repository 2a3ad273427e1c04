package app.data.dao

/** ChannelQueryTask under the name some callers give it. */
typealias ChannelQueryCallable = ChannelQueryTask
