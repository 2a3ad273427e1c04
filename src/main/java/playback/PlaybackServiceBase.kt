package playback

import androidx.media3.session.MediaSessionService

/**
 * The base PlaybackService extends: the injecting base belongs to the app wiring (Hilt); this
 * smallest form only gives the service its MediaSessionService type.
 */
abstract class PlaybackServiceBase : MediaSessionService()
