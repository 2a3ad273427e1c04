/*
 * Captures a session stub and an int with a kind code, so one instance can run as a plain player
 * task or as a media-item player task. The two run methods read the kind differently: the plain
 * one separates 0 from the rest, and the media-item one separates 1, 2 and the rest.
 */
package androidx.media3.session;

import java.util.List;

public final class i2_2 implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {
    public final int e;
    public final int p;
    public final MediaSessionStub o;

    /**
     * The int goes to p and the kind to e, even though the kind is the last argument.
     */
    public i2_2(MediaSessionStub mediaSessionStub, int index, int kind) {
        this.e = kind;
        this.o = mediaSessionStub;
        this.p = index;
    }

    @Override
    public void run(PlayerWrapper player, MediaSession.ControllerInfo controller) {
        switch (e) {
            case 0:
                MediaSessionStub.v0(o, p, player, controller);
                return;
            default:
                MediaSessionStub.z0(o, p, player, controller);
                return;
        }
    }

    @Override
    public void run(PlayerWrapper player, MediaSession.ControllerInfo controller, List mediaItems) {
        switch (e) {
            case 1:
                MediaSessionStub.J1(o, p, player, controller, mediaItems);
                return;
            case 2:
                MediaSessionStub.Q0(o, p, player, controller, mediaItems);
                return;
            // Kind 0, and any value other than 1 or 2, lands here with the same stub, index and
            // item list.
            default:
                MediaSessionStub.a1(o, p, player, controller, mediaItems);
                return;
        }
    }
}
