/*
 * Defers one of six three-argument calls as a Runnable, with the tag choosing both the helper and
 * the casts applied to the stored objects. Tag 0 passes two futures and a media item. Tags 1 and 2
 * pass a service or session, a controller and a string. Tag 3 passes a key event and tag 4 a
 * notification manager with a session. The default branch passes a session with a player task and
 * items.
 */
package androidx.media3.session;

import android.view.KeyEvent;

import androidx.media3.common.MediaItem;

public final class k1_2 implements Runnable {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final Object o;
    public final Object p;
    public final Object q;

    /**
     * The objects are untyped here, so their types are checked only when run casts them for the
     * stored tag.
     */
    public k1_2(Object first, Object second, Object third, int type) {
        this.e = type;
        this.o = first;
        this.p = second;
        this.q = third;
    }

    public final void run() {
        switch (this.e) {
            case 0:
                MediaLibraryServiceLegacyStub.o((com.google.common.util.concurrent.ListenableFuture) this.o, (com.google.common.util.concurrent.SettableFuture) this.p, (MediaItem) this.q);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.c((MediaLibraryServiceLegacyStub) this.o, (MediaSession.ControllerInfo) this.p, (String) this.q);
                return;
            case 2:
                MediaLibrarySessionImpl.J((MediaLibrarySessionImpl) this.o, (MediaSession.ControllerInfo) this.p, (String) this.q);
                return;
            case 3:
                MediaSessionImpl.MediaPlayPauseKeyHandler.a((MediaSessionImpl.MediaPlayPauseKeyHandler) this.o, (MediaSession.ControllerInfo) this.p, (KeyEvent) this.q);
                return;
            case 4:
                MediaSessionService.b((MediaSessionService) this.o, (MediaNotificationManager) this.p, (MediaSession) this.q);
                return;
            // Any tag other than 0 through 4 reaches D0.
            default:
                MediaSessionStub.D0((MediaSessionImpl) this.o, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) this.p, (MediaSession.MediaItemsWithStartPosition) this.q);
                return;
        }
    }
}
