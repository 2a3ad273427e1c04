// Stand-in for a merged state-reading lambda (renamed): reads the tracker's position.
package snapshot

import playback.PlaybackTracker

class StateReader(private val kind: Int, private val owner: PlaybackTracker) : () -> Any? {
    override fun invoke(): Any? = owner.position
}
