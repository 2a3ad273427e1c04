/*
 * Carries a target object and a float, so one instance can run as a remote session call or as a
 * legacy session task. The kind code chooses between two MediaControllerImplBase helpers, while
 * the legacy path ignores the kind.
 */
package androidx.media3.session;

public final class f0_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    public final int e;
    public final Object o;
    public final float p;

    public f0_2(Object target, float value, int i) {
        this.e = i;
        this.o = target;
        this.p = value;
    }

    @Override
    public void run(IMediaSession iSession, int seq) {
        switch (e) {
            case 0:
                MediaControllerImplBase.R((MediaControllerImplBase) o, p, iSession, seq);
                break;
            default:
                MediaControllerImplBase.R0((MediaControllerImplBase) o, p, iSession, seq);
                break;
        }
    }

    @Override
    public void run(MediaSession.ControllerInfo controller) {
        // Here o must be a MediaSessionLegacyStub, whatever the kind.
        MediaSessionLegacyStub.x((MediaSessionLegacyStub) o, p, controller);
    }
}
