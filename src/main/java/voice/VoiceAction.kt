package voice

/** Starts (or stops) the spoken search from the search screen's voice button. */
typealias VoiceAction = () -> Unit
