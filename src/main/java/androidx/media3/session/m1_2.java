/*
 * Defers a call on a library session with one future. Tag 0 calls M, tag 1 calls H and any other
 * tag calls I, each with the same two stored values.
 */
package androidx.media3.session;

public final class m1_2 implements Runnable {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final MediaLibrarySessionImpl o;
    public final com.google.common.util.concurrent.ListenableFuture p;

    /**
     * The tag is not checked; any value other than 0 or 1 selects I.
     */
    public m1_2(MediaLibrarySessionImpl mediaLibrarySessionImpl, com.google.common.util.concurrent.ListenableFuture future, int type) {
        this.e = type;
        this.o = mediaLibrarySessionImpl;
        this.p = future;
    }

    public final void run() {
        switch (this.e) {
            case 0:
                MediaLibrarySessionImpl.M(this.o, this.p);
                return;
            case 1:
                MediaLibrarySessionImpl.H(this.o, this.p);
                return;
            default:
                MediaLibrarySessionImpl.I(this.o, this.p);
                return;
        }
    }
}
