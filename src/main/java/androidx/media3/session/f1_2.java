/*
 * Holds a Bundle and a kind code, so one instance can be queued as a controller task or as a
 * session callback to a controller. The controller-side run ignores the kind; the session-side run
 * uses it to choose among three MediaSessionImpl helpers.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class f1_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final int e;
    public final Bundle o;

    public f1_2(int i, Bundle bundle) {
        this.e = i;
        this.o = bundle;
    }

    @Override
    public void run(MediaControllerImplBase controller) {
        MediaControllerStub.v0(o, controller);
    }

    @Override
    public void run(MediaSession.ControllerCb controller, int controllerInterfaceVersion) {
        switch (e) {
            case 1:
                MediaSessionImpl.x(o, controller, controllerInterfaceVersion);
                break;
            case 2:
                MediaSessionImpl.v(o, controller, controllerInterfaceVersion);
                break;
            // Kind 0 and any other unlisted value land here.
            default:
                MediaSessionImpl.d(o, controller, controllerInterfaceVersion);
                break;
        }
    }
}
