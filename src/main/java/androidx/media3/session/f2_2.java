/*
 * Captures a session stub and two ints, so the same values can be replayed as a plain player task
 * or as a media-item player task.
 */
package androidx.media3.session;

import java.util.List;

public final class f2_2 implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {
    public final int p;
    public final MediaSessionStub e;
    public final int o;

    /**
     * The second argument goes to field o and the third to p, and both run methods pass o before
     * p.
     */
    public f2_2(MediaSessionStub mediaSessionStub, int count, int startIndex) {
        this.e = mediaSessionStub;
        this.o = count;
        this.p = startIndex;
    }

    @Override
    public void run(PlayerWrapper player, MediaSession.ControllerInfo controller) {
        int first = o;
        int second = p;
        MediaSessionStub.B1(e, first, second, player, controller);
    }

    @Override
    public void run(PlayerWrapper player, MediaSession.ControllerInfo controller, List list) {
        int first = o;
        int second = p;
        MediaSessionStub.C1(e, first, second, player, controller, list);
    }
}
