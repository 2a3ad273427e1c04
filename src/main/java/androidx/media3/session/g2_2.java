/*
 * Wraps a string and a kind code as a session task for a library session. Kind 0 selects one
 * MediaSessionStub helper and any other kind selects a second.
 */
package androidx.media3.session;

public final class g2_2 implements MediaSessionStub.SessionTask {
    public final int e;
    public final String o;

    public g2_2(String str, int i) {
        this.e = i;
        this.o = str;
    }

    /**
     * Both branches need the session to be a MediaLibrarySessionImpl.
     */
    @Override
    public final Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return switch (e) {
            case 0 -> {
                yield MediaSessionStub.X0(o, (MediaLibrarySessionImpl) session, controller, seq);
            }
            default -> {
                yield MediaSessionStub.w1(o, (MediaLibrarySessionImpl) session, controller, seq);
            }
        };
    }
}
