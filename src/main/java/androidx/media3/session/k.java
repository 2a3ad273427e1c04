/*
 * Runs one of two helpers later as a Runnable, each taking the same holder and controller pair.
 * Tag 0 calls the builder helper and any other tag calls the holder's own helper.
 */
package androidx.media3.session;

public final class k implements Runnable {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final MediaControllerHolder o;
    public final MediaController p;

    public k(MediaControllerHolder mediaControllerHolder, MediaController mediaController, int type) {
        this.e = type;
        this.o = mediaControllerHolder;
        this.p = mediaController;
    }

    /**
     * Both fields already have their exact types, so neither branch needs a cast.
     */
    public final void run() {
        MediaControllerHolder mediaControllerHolder = this.o;
        MediaController mediaController = this.p;
        switch (this.e) {
            case 0:
                MediaController.Builder.a(mediaControllerHolder, mediaController);
                return;
            default:
                MediaControllerHolder.i(mediaControllerHolder, mediaController);
                return;
        }
    }
}
