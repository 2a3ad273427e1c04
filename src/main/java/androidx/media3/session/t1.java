/*
 * Lets one MediaSessionImpl answer a remote controller task or a legacy session task, with nothing
 * stored beyond the session.
 */
package androidx.media3.session;

public final class t1 implements MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask {
    public final MediaSessionImpl e;

    public t1(MediaSessionImpl mediaSessionImpl) {
        this.e = mediaSessionImpl;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.j(this.e, controllerCb, seq);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public void run(MediaSession.ControllerInfo controllerInfo) {
        // Passes the requesting controller to the session's play-request handler, with no code or
        // extra arguments.
        this.e.handleMediaControllerPlayRequest(controllerInfo);
    }
}
