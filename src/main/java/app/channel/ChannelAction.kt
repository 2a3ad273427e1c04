package app.channel

/** What the remote's Back does on the player (KeyEventHandler's channelActions). */
fun interface ChannelAction {
    fun invoke()
}
