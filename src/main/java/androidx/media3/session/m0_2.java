/*
 * Defers one of two calls as a Runnable. Tag 0 passes a controller, a future and an int; tag 1
 * passes a legacy stub object, an int and a list. The constructor used sets the tag.
 */
package androidx.media3.session;

import java.util.List;

public final class m0_2 implements Runnable {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final Object p;
    public final Object q;
    public final int o;

    public m0_2(MediaControllerImplBase mediaControllerImplBase, com.google.common.util.concurrent.ListenableFuture future, int value) {
        this.e = 0;
        // p and q are untyped so both constructors can share them; run casts them back per tag.
        this.p = mediaControllerImplBase;
        this.q = future;
        this.o = value;
    }

    public final void run() {
        switch (this.e) {
            case 0:
                MediaControllerImplBase.U0((MediaControllerImplBase) this.p, (com.google.common.util.concurrent.ListenableFuture) this.q, this.o);
                return;
            default:
                // Here the int comes before the list, while the controller branch passes the
                // future before the int.
                MediaSessionLegacyStub$2.a((MediaSessionLegacyStub$2) this.p, this.o, (List) this.q);
                return;
        }
    }

    public m0_2(MediaSessionLegacyStub$2 target, int value, List list) {
        this.e = 1;
        this.p = target;
        this.o = value;
        this.q = list;
    }
}
