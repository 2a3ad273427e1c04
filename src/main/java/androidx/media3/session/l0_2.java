/*
 * Captures one boolean for three kinds of callback. accept passes it with a player wrapper to a
 * session stub helper. invoke passes it with a listener to a controller helper. run passes it with
 * a controller callback and int to a player-listener helper.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class l0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final boolean o;

    public l0_2(boolean value, int type) {
        this.e = type;
        this.o = value;
    }

    public void accept(Object obj) {
        switch (this.e) {
            case 4:
                MediaSessionStub.p1(this.o, (PlayerWrapper) obj);
                return;
            case 5:
                MediaSessionStub.E0(this.o, (PlayerWrapper) obj);
                return;
            // Tags other than 4 and 5, including 1 and 2 used by run, reach g1.
            default:
                MediaSessionStub.g1(this.o, (PlayerWrapper) obj);
                return;
        }
    }

    /**
     * Ignores the tag, so every instance used as a listener event reaches b.
     */
    public void invoke(Object obj) {
        MediaControllerImplBase.b(this.o, (Player.Listener) obj);
    }

    public void run(MediaSession.ControllerCb controllerCb, int i) {
        switch (this.e) {
            case 1:
                MediaSessionImpl.PlayerListener.p(this.o, controllerCb, i);
                return;
            case 2:
                MediaSessionImpl.PlayerListener.n(this.o, controllerCb, i);
                return;
            default:
                // Tags other than 1 and 2 reach w.
                MediaSessionImpl.PlayerListener.w(this.o, controllerCb, i);
                return;
        }
    }
}
