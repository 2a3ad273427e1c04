/*
 * Stores a controller and an int for two interfaces whose switches split the tag range. invoke
 * handles listener events for tags 3, 4, 6, 7 and 9, and run handles remote session tasks for tags
 * 0, 1, 2, 5 and 8. Each method also has a default branch, so a tag from one set used through the
 * other method still reaches that method's default helper. For example, tag 0 passed to invoke
 * calls f, and tag 3 passed to run calls Y0.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class m_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final MediaControllerImplBase o;
    public final int p;

    /**
     * The value is passed unchanged as the second argument to every helper.
     */
    public m_2(MediaControllerImplBase mediaControllerImplBase, int value, int type) {
        this.e = type;
        this.o = mediaControllerImplBase;
        this.p = value;
    }

    public final void invoke(Object obj) {
        switch (this.e) {
            case 3:
                MediaControllerImplBase.P0(this.o, this.p, (Player.Listener) obj);
                return;
            case 4:
                MediaControllerImplBase.f1(this.o, this.p, (Player.Listener) obj);
                return;
            case 6:
                MediaControllerImplBase.o(this.o, this.p, (Player.Listener) obj);
                return;
            case 7:
                MediaControllerImplBase.v0(this.o, this.p, (Player.Listener) obj);
                return;
            case 9:
                MediaControllerImplBase.r(this.o, this.p, (Player.Listener) obj);
                return;
            // Covers tags 0, 1, 2, 5 and 8, plus every tag not listed above.
            default:
                MediaControllerImplBase.f(this.o, this.p, (Player.Listener) obj);
                return;
        }
    }

    public final void run(IMediaSession iMediaSession, int i) {
        switch (this.e) {
            case 0:
                MediaControllerImplBase.g(this.o, this.p, iMediaSession, i);
                return;
            case 1:
                MediaControllerImplBase.K0(this.o, this.p, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.I0(this.o, this.p, iMediaSession, i);
                return;
            case 5:
                MediaControllerImplBase.T(this.o, this.p, iMediaSession, i);
                return;
            case 8:
                MediaControllerImplBase.n0(this.o, this.p, iMediaSession, i);
                return;
            // Covers tags 3, 4, 6, 7 and 9, plus every tag not listed above.
            default:
                MediaControllerImplBase.Y0(this.o, this.p, iMediaSession, i);
                return;
        }
    }
}
