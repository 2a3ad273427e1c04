/*
 * Carries a controller and a boolean into one of five controller helpers, chosen by a fixed int
 * tag. invoke serves listener-set events and run serves remote session tasks, and each method has
 * its own default branch.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class j0_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final MediaControllerImplBase o;
    public final boolean p;

    public j0_2(MediaControllerImplBase mediaControllerImplBase, boolean value, int type) {
        this.e = type;
        this.o = mediaControllerImplBase;
        this.p = value;
    }

    /**
     * Tag 0 goes to i0; every other tag, including 1 and 2 used by run, goes to e.
     */
    public final void invoke(Object obj) {
        switch (this.e) {
            case 0:
                MediaControllerImplBase.i0(this.o, this.p, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.e(this.o, this.p, (Player.Listener) obj);
                return;
        }
    }

    public final void run(IMediaSession iMediaSession, int i) {
        switch (this.e) {
            case 1:
                MediaControllerImplBase.l0(this.o, this.p, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.b0(this.o, this.p, iMediaSession, i);
                return;
            default:
                // Tag 0 falls to this default and reaches i, so a single tag selects one branch in
                // each method.
                MediaControllerImplBase.i(this.o, this.p, iMediaSession, i);
                return;
        }
    }
}
