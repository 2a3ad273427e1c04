/*
 * One object serves two task interfaces, and the stored object's type must match the interface
 * method that is called.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class y_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final Object o;
    public final long e;

    public y_2(Object obj, long j) {
        this.o = obj;
        this.e = j;
    }

    /**
     * Requires the stored object to be a MediaItem; it is passed with the long to
     * MediaSessionStub.
     */
    @Override
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.H0((MediaItem) this.o, this.e, mediaSessionImpl, controllerInfo, i);
    }

    /**
     * Requires the stored object to be a MediaControllerImplBase; a MediaItem here fails the cast
     * with ClassCastException.
     */
    @Override
    public void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.J0((MediaControllerImplBase) this.o, this.e, iMediaSession, i);
    }
}
