/*
 * Captures one int and exposes it through four interfaces. accept passes it with a player wrapper
 * to a session stub helper, and invoke passes it with a listener. run passes it with a controller
 * callback. getNotificationId returns the builder helper's result for a session. Only accept and
 * run read the tag; getNotificationId and invoke use the int alone.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class n_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer, DefaultMediaNotificationProvider.NotificationIdProvider {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final int o;

    /**
     * The value comes first and the tag second.
     */
    public n_2(int value, int type) {
        this.e = type;
        this.o = value;
    }

    public void accept(Object obj) {
        switch (this.e) {
            case 3:
                MediaSessionStub.A0(this.o, (PlayerWrapper) obj);
                return;
            case 4:
                MediaSessionStub.L0(this.o, (PlayerWrapper) obj);
                return;
            case 5:
                MediaSessionStub.f1(this.o, (PlayerWrapper) obj);
                return;
            default:
                // Tags other than 3, 4 and 5 reach J0.
                MediaSessionStub.J0(this.o, (PlayerWrapper) obj);
                return;
        }
    }

    public int getNotificationId(MediaSession mediaSession) {
        return DefaultMediaNotificationProvider.Builder.a(this.o, mediaSession);
    }

    public void invoke(Object obj) {
        MediaControllerImplBase.B(this.o, (Player.Listener) obj);
    }

    public void run(MediaSession.ControllerCb controllerCb, int i) {
        switch (this.e) {
            case 1:
                MediaSessionImpl.PlayerListener.s(this.o, controllerCb, i);
                return;
            default:
                // Every tag except 1 reaches c.
                MediaSessionImpl.PlayerListener.c(this.o, controllerCb, i);
                return;
        }
    }
}
