/*
 * Wraps another session task and, by code, passes it with the session, controller and version to
 * one of two static handlers.
 */
package androidx.media3.session;

public final class q2_2 implements MediaSessionStub.SessionTask {
  public final int e;
  public final MediaSessionStub.SessionTask o;

  public q2_2(MediaSessionStub.SessionTask sessionTask, int i) {
    this.e = i;
    this.o = sessionTask;
  }

  @Override // androidx.media3.session.MediaSessionStub.SessionTask
  public final Object run(
      MediaSessionImpl mediaSessionImpl,
      MediaSession.ControllerInfo controllerInfo,
      int controllerVersion) {
    // Code 0 casts the session to MediaLibrarySessionImpl, so it may be run only against a library
    // session; any other code passes the session uncast.
    switch (this.e) {
      case 0:
        return MediaSessionStub.W0(
            this.o, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, controllerVersion);
      default:
        return MediaSessionStub.y1(this.o, mediaSessionImpl, controllerInfo, controllerVersion);
    }
  }
}
