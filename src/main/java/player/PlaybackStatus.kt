package player

/** The playback states under the names the status overlay (HomeSectionLambda's last kind) reads. */
interface PlaybackStatus {
    /** RetryState. */
    interface Retrying : PlaybackStatus { val attempt: Int }

    /** PlaybackError. */
    interface Failed : PlaybackStatus { val message: String }
}
