package androidx.media3.session;

import androidx.media3.common.util.Consumer;

/**
 * Tag 0 calls y0 and any other value calls t1. Both get the stored controller and int, then the
 * accepted object cast to ListenableFuture.
 */
public final class j2_2 implements Consumer {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final MediaSession.ControllerInfo o;
    public final int p;

    public j2_2(MediaSession.ControllerInfo controllerInfo, int value, int type) {
        this.e = type;
        this.o = controllerInfo;
        this.p = value;
    }

    public final void accept(Object obj) {
        switch (this.e) {
            case 0:
                MediaSessionStub.y0(this.o, this.p, (com.google.common.util.concurrent.ListenableFuture) obj);
                return;
            default:
                MediaSessionStub.t1(this.o, this.p, (com.google.common.util.concurrent.ListenableFuture) obj);
                return;
        }
    }
}
