/*
 * Carries a SessionCommand with its Bundle to a session-stub task or to one of two remote
 * controller calls.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class u1_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
  public final int e;
  public final Bundle p;
  public final SessionCommand o;

  public u1_2(int i, SessionCommand sessionCommand, Bundle bundle) {
    this.e = i;
    this.o = sessionCommand;
    this.p = bundle;
  }

  @Override // androidx.media3.session.MediaSessionStub.SessionTask
  public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
    // Ignores e; the command and bundle go to D1, and its result is returned.
    return MediaSessionStub.D1(this.o, this.p, mediaSessionImpl, controllerInfo, i);
  }

  @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
  public void run(MediaSession.ControllerCb controllerCb, int i) {
    // Code 0 calls g and any other value calls p; both get the command, the bundle, the controller
    // and the sequence number in the same order.
    switch (this.e) {
      case 0:
        MediaSessionImpl.g(this.o, this.p, controllerCb, i);
        return;
      default:
        MediaSessionImpl.p(this.o, this.p, controllerCb, i);
        return;
    }
  }
}
