package app.home

/** The video click of a row under the name ChannelRowContent gives it. */
typealias ContextLambda = VideoClickHandler
