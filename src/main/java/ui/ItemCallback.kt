package ui

/** A callback that takes one channel, watch-next entry or playlist (DispatchLambda2 kinds 18 to 20). */
typealias ItemCallback = (Any?) -> Any?
