/*
 * Packs a future and an r_2 value with a kind code into a Runnable, so a
 * MediaLibraryServiceLegacyStub helper can run later. Kinds 0 and 1 pick two helpers and any other
 * kind a third, all taking the future, then the r_2 value.
 */
package androidx.media3.session;

import androidx.media.r_2;

public final class i1_2 implements Runnable {
    public final int e;
    public final com.google.common.util.concurrent.ListenableFuture o;
    public final r_2 p;

    public i1_2(com.google.common.util.concurrent.ListenableFuture future, r_2 listener, int i) {
        this.e = i;
        this.o = future;
        this.p = listener;
    }

    @Override
    public final void run() {
        switch (e) {
            case 0:
                MediaLibraryServiceLegacyStub.m(o, p);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.p(o, p);
                return;
            default:
                MediaLibraryServiceLegacyStub.f(o, p);
                return;
        }
    }
}
