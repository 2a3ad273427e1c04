/*
 * Defers one of fifteen two-argument static calls into a Runnable, so the call can be posted to a
 * handler or executor and run later. The kind code set at construction selects the call in run,
 * and the two stored objects are cast to whatever types that call takes, passed in o-then-p order.
 */
package androidx.media3.session;

import android.content.Intent;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.media3.common.util.Consumer;

import java.util.ArrayList;

public final class f_2 implements Runnable {
    public final int e;
    public final Object o;
    public final Object p;

    /**
     * The payload is stored in o and the target in p; run always passes o first, then p.
     */
    public f_2(Object payload, Object target, int i) {
        this.e = i;
        this.o = payload;
        this.p = target;
    }

    @Override
    public final void run() {
        // Each branch returns right after its call, so exactly one helper runs per invocation.
        switch (e) {
            case 0:
                MediaBrowser.Builder.a((MediaControllerHolder) o, (MediaBrowser) p);
                return;
            case 1:
                MediaControllerImplLegacy.g((MediaControllerImplLegacy) o, (MediaSessionCompat$Token) p);
                return;
            case 2:
                MediaControllerStub.e((MediaControllerImplBase) o, (MediaControllerStub.ControllerTask) p);
                return;
            case 3:
                // Kinds 3 and 4 both take a SettableFuture first; they differ in whether the
                // second value is a list or another future.
                MediaLibraryServiceLegacyStub.h((com.google.common.util.concurrent.SettableFuture) o, (ArrayList) p);
                return;
            case 4:
                MediaLibraryServiceLegacyStub.i((com.google.common.util.concurrent.SettableFuture) o, (com.google.common.util.concurrent.ListenableFuture) p);
                return;
            case 5:
                MediaLibraryServiceLegacyStub.BrowserLegacyCb.a((MediaLibraryServiceLegacyStub.BrowserLegacyCb) o, (ArrayList) p);
                return;
            case 6:
                MediaSessionImpl.E((MediaSessionImpl) o, (com.google.common.util.concurrent.SettableFuture) p);
                return;
            case 7:
                MediaSessionImpl.z((MediaSessionImpl) o, (PlayerWrapper) p);
                return;
            case 8:
                MediaSessionLegacyStub.y((MediaSessionLegacyStub.SessionTask) o, (MediaSession.ControllerInfo) p);
                return;
            case 9:
                MediaSessionLegacyStub.e((com.google.common.util.concurrent.ListenableFuture) o, (ResultReceiver) p);
                return;
            case 10:
                MediaSessionService.a((MediaSessionImpl) o, (Intent) p);
                return;
            case 11:
                MediaSessionService.c((MediaNotificationManager) o, (MediaSession) p);
                return;
            case 12:
                MediaSessionStub.g((MediaSessionStub) o, (IMediaController) p);
                return;
            case 13:
                MediaSessionStub.l1((MediaSessionStub) o, (MediaSession.ControllerInfo) p);
                return;
            // Kind 14, and any value outside 0 to 13, ends here, so the first object must then be
            // a Consumer and the second a MediaBrowser.Listener, or the casts throw.
            default:
                MediaBrowser.b((Consumer) o, (MediaBrowser.Listener) p);
                return;
        }
    }
}
