/*
 * Carries one m7.x0_2 value to a session-stub task or to one of two remote controller calls chosen
 * by code.
 */
package androidx.media3.session;

public final class v1_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
  public final int e;
  public final m7.x0_2 o;

  public v1_2(int i, m7.x0_2 command) {
    this.e = i;
    this.o = command;
  }

  @Override // androidx.media3.session.MediaSessionStub.SessionTask
  public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
    // Ignores e and returns b1's result.
    return MediaSessionStub.b1(this.o, mediaSessionImpl, controllerInfo, i);
  }

  @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
  public void run(MediaSession.ControllerCb controllerCb, int i) {
    // Code 0 calls A and any other value calls a.
    switch (this.e) {
      case 0:
        MediaSessionImpl.A(this.o, controllerCb, i);
        return;
      default:
        MediaSessionImpl.a(this.o, controllerCb, i);
        return;
    }
  }
}
