package app.playback

data class PlaybackError(val message: String) : PlaybackState() {
    /**
     * Prints as "Error(...)" rather than the default data-class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
