/*
 * Adapts four kinds of target to Executor: execute hands each runnable to a helper chosen by tag,
 * paired with a holder, library session, Handler or session. Where and when the runnable actually
 * runs is up to that helper.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class l_2 implements Executor {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final Object o;

    public l_2(int type, Object target) {
        this.e = type;
        this.o = target;
    }

    public final void execute(Runnable runnable) {
        switch (this.e) {
            case 0:
                MediaControllerHolder.h((MediaControllerHolder) this.o, runnable);
                return;
            case 1:
                MediaLibrarySessionImpl.N((MediaLibrarySessionImpl) this.o, runnable);
                return;
            case 2:
                MediaNotificationManager.f((Handler) this.o, runnable);
                return;
            // Any tag other than 0, 1 and 2 reaches MediaSessionImpl.B.
            default:
                MediaSessionImpl.B((MediaSessionImpl) this.o, runnable);
                return;
        }
    }
}
