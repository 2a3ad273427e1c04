/*
 * Wraps one object and a kind code as a Runnable that acts on that object when run. Kinds 1 and 2
 * call release, kinds 0 and 3 hand the object to a static helper, and any other kind quits a
 * HandlerThread.
 */
package androidx.media3.session;

import android.os.HandlerThread;

public final class h0 implements Runnable {
    public final int e;
    public final Object o;

    public h0(int i, Object obj) {
        this.e = i;
        this.o = obj;
    }

    @Override
    public final void run() {
        switch (e) {
            case 0:
                MediaControllerImplBase.H((MediaControllerImplBase) o);
                return;
            case 1:
                ((SequencedFutureManager) o).release();
                return;
            case 2:
                ((MediaController) o).release();
                return;
            case 3:
                MediaSessionService.d((MediaSessionService) o);
                return;
            // For any kind above 3 or below 0, the object must be a HandlerThread.
            default:
                ((HandlerThread) o).quit();
                return;
        }
    }
}
