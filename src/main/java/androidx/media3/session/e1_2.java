/*
 * Bundles an int and one payload object with a kind code, so a single class can serve as a
 * controller-side task or as a per-controller session task. The kind fixed at construction decides
 * which static helper each run method forwards to, and the payload is cast to the type that helper
 * takes.
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

import java.util.List;

public final class e1_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final int e;
    public final int o;
    public final Object p;

    /**
     * The kind must match the payload type used by the branch it selects; a mismatch only shows up
     * as a ClassCastException when run is called.
     */
    public e1_2(int index, Object payload, int kind) {
        this.e = kind;
        this.o = index;
        this.p = payload;
    }

    @Override
    public void run(MediaControllerImplBase base) {
        switch (e) {
            case 0:
                MediaControllerStub.g(o, (PendingIntent) p, base);
                break;
            // Every kind other than 0 takes this branch, so the payload must then be a List.
            default:
                MediaControllerStub.u0(o, (List) p, base);
                break;
        }
    }

    public e1_2(Bundleable bundleable, int sequenceNumber, int kind) {
        this.e = kind;
        p = bundleable;
        o = sequenceNumber;
    }

    @Override
    public void run(MediaSession.ControllerCb controller, int controllerInterfaceVersion) {
        switch (e) {
            case 2:
                MediaSessionImpl.PlayerListener.o(o, (PlayerWrapper) p, controller, controllerInterfaceVersion);
                break;
            case 3:
                // The argument order differs from the kind 2 call: the payload comes first here
                // and the int second.
                MediaSessionImpl.PlayerListener.j((Timeline) p, o, controller, controllerInterfaceVersion);
                break;
            default:
                MediaSessionImpl.PlayerListener.l((MediaItem) p, o, controller, controllerInterfaceVersion);
                break;
        }
    }
}
