/*
 * Holds a controller, a flag and an int, so the same values can be used to notify a
 * MediaController.Listener or to issue a remote session call. Both paths pass the controller, then
 * the flag, then the int.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class i0_2 implements MediaControllerImplBase.RemoteSessionTask, Consumer {
    public final MediaControllerImplBase e;
    public final boolean o;
    public final int p;

    public i0_2(MediaControllerImplBase mediaControllerImplBase, boolean z, int i) {
        this.e = mediaControllerImplBase;
        this.o = z;
        this.p = i;
    }

    @Override
    public final void accept(Object obj) {
        boolean z = this.o;
        int i = this.p;
        MediaController.Listener listener = (MediaController.Listener) obj;
        MediaControllerImplBase.F0(this.e, z, i, listener);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) {
        boolean z = this.o;
        int index = this.p;
        // The remote call also passes the session and the sequence number that the caller
        // supplies.
        MediaControllerImplBase.W0(this.e, z, index, iMediaSession, i);
    }
}
