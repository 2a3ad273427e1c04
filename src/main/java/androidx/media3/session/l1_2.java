/*
 * Defers a call on a library session that takes a future and an int. Tag 0 calls F and every other
 * tag calls K, each with the stored values in the same order.
 */
package androidx.media3.session;

public final class l1_2 implements Runnable {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final MediaLibrarySessionImpl o;
    /**
     * run does not wait on this future; it only hands it to the helper.
     */
    public final com.google.common.util.concurrent.ListenableFuture p;
    public final int q;

    public l1_2(MediaLibrarySessionImpl mediaLibrarySessionImpl, com.google.common.util.concurrent.ListenableFuture future, int value, int type) {
        this.e = type;
        this.o = mediaLibrarySessionImpl;
        this.p = future;
        this.q = value;
    }

    public final void run() {
        switch (this.e) {
            case 0:
                MediaLibrarySessionImpl.F(this.o, this.p, this.q);
                return;
            default:
                MediaLibrarySessionImpl.K(this.o, this.p, this.q);
                return;
        }
    }
}
