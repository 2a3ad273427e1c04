/*
 * Defers one of three calls as a Runnable, using an int and three untyped objects. Tag 0 passes a
 * notification manager, a session and a notification. Tag 1 passes a legacy stub with a z_2 value
 * and a task. Tag 2 passes a session task with the session and controller, and places the int
 * last.
 */
package androidx.media3.session;

public final class n1_2 implements Runnable {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final Object p;
    public final int o;
    public final Object q;
    public final Object r;

    /**
     * The value precedes the type here, so swapping them selects a different branch.
     */
    public n1_2(int value, int type, Object first, Object second, Object third) {
        this.e = type;
        this.p = first;
        this.o = value;
        this.q = second;
        this.r = third;
    }

    public final void run() {
        int type = this.e;
        int value = this.o;
        Object third = this.r;
        Object second = this.q;
        Object first = this.p;
        switch (type) {
            case 0:
                MediaNotificationManager.a((MediaNotificationManager) first, value, (MediaSession) second, (MediaNotification) third);
                return;
            case 1:
                MediaSessionLegacyStub.v((MediaSessionLegacyStub) first, value, (androidx.media.z_2) second, (MediaSessionLegacyStub.SessionTask) third);
                return;
            default:
                // For an instance from the four-argument constructor, p is cast to the task, q to
                // the session and r to the controller, and the int goes last to E1.
                MediaSessionStub.E1((MediaSessionStub.SessionTask) first, (MediaSessionImpl) second, (MediaSession.ControllerInfo) third, value);
                return;
        }
    }

    /**
     * Fixes tag 2 and stores the int for E1's last parameter.
     */
    public n1_2(MediaSessionStub.SessionTask sessionTask, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int value) {
        this.e = 2;
        this.p = sessionTask;
        this.q = mediaSessionImpl;
        this.r = controllerInfo;
        this.o = value;
    }
}
