/*
 * Holds three objects and a kind code, so a single class can stand in for a listener consumer, a
 * ListenerSet event, a remote session task, a legacy session task or an async step in a future
 * chain. Each method casts the three objects to its own types, and the kind chooses between at
 * most two helpers per method.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.google.common.util.concurrent.AsyncFunction;

import java.util.List;

public final class h_2 implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaSessionLegacyStub.SessionTask, AsyncFunction {
    public final int e;
    public final Object p;
    public final Object o;
    public final Object q;

    /**
     * The first argument is stored in p and the second in o; every method passes p, then o, then
     * q.
     */
    public h_2(Object owner, Object arg, Object extra, int i) {
        this.e = i;
        this.p = owner;
        this.o = arg;
        this.q = extra;
    }

    @Override
    public void accept(Object listener) {
        switch (e) {
            case 0:
                MediaBrowserImplLegacy$2.p0((MediaBrowserImplLegacy$2) p, (String) o, (List) q, (MediaBrowser.Listener) listener);
                return;
            default:
                MediaControllerImplLegacy.ControllerCompatCallback.c((MediaControllerImplLegacy.ControllerCompatCallback) p, (String) o, (Bundle) q, (MediaController.Listener) listener);
                return;
        }
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object libraryResult) {
        // Kind 6 expects the future's value to be a MediaItemsWithStartPosition and the extra to
        // be a MediaItemsWithStartPositionPlayerTask; other kinds expect a List and a
        // MediaItemPlayerTask.
        return switch (e) {
            case 6 -> MediaSessionStub.x0((MediaSessionImpl) p, (MediaSession.ControllerInfo) o, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) q, (MediaSession.MediaItemsWithStartPosition) libraryResult);
            default -> MediaSessionStub.P0((MediaSessionImpl) p, (MediaSession.ControllerInfo) o, (MediaSessionStub.MediaItemPlayerTask) q, (List) libraryResult);
        };
    }

    @Override
    public void invoke(Object listener) {
        // Ignores the kind; the extra is read as an Integer, so the third constructor argument
        // must be a boxed int.
        MediaControllerImplLegacy.d((MediaControllerImplLegacy.ControllerInfo) p, (MediaControllerImplLegacy.ControllerInfo) o, (Integer) q, (Player.Listener) listener);
    }

    @Override
    public void run(IMediaSession iSession, int seq) {
        switch (e) {
            case 1:
                MediaControllerImplBase.x0((MediaControllerImplBase) p, (String) o, (Rating) q, iSession, seq);
                return;
            default:
                MediaControllerImplBase.c0((MediaControllerImplBase) p, (SessionCommand) o, (Bundle) q, iSession, seq);
                return;
        }
    }

    @Override
    public void run(MediaSession.ControllerInfo controller) {
        MediaSessionLegacyStub.k((MediaSessionLegacyStub) p, (SessionCommand) o, (Bundle) q, controller);
    }
}
