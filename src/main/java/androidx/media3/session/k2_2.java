/*
 * Wraps one media item as a session task. run forwards the item, with the session, controller and
 * int, to S0, O0 or e1 by tag and returns that helper's result.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class k2_2 implements MediaSessionStub.SessionTask {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final MediaItem o;

    public k2_2(MediaItem mediaItem, int type) {
        this.e = type;
        this.o = mediaItem;
    }

    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        int type = this.e;
        MediaItem mediaItem = this.o;
        switch (type) {
            case 0:
                return MediaSessionStub.S0(mediaItem, mediaSessionImpl, controllerInfo, i);
            case 1:
                return MediaSessionStub.O0(mediaItem, mediaSessionImpl, controllerInfo, i);
            // Tags other than 0 and 1 reach e1.
            default:
                return MediaSessionStub.e1(mediaItem, mediaSessionImpl, controllerInfo, i);
        }
    }
}
