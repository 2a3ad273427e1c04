/*
 * Carries an int, a long and one object whose expected type depends on which of three task
 * interfaces is called. Neither the int nor the long selects a branch. The interface alone decides
 * how p is cast.
 */
package androidx.media3.session;

import java.util.List;

public final class q0_2
    implements MediaControllerImplBase.RemoteSessionTask,
        MediaSessionStub.ControllerPlayerTask,
        MediaSessionStub.SessionTask {

  /**
   * A List for the session task, a MediaControllerImplBase for the remote session task, and a
   * MediaSessionStub for the player task.
   */
  public final Object p;

  public final int e;
  public final long o;

  public q0_2(int index, long value, Object payload) {
    this.p = payload;
    this.e = index;
    this.o = value;
  }

  @Override // androidx.media3.session.MediaSessionStub.SessionTask
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
    // Returns whatever v1 produces, so the session task's caller receives that result unchanged.
    return MediaSessionStub.v1(
        (List) this.p, this.e, this.o, session, controller, seq);
  }

  @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
  public void run(IMediaSession iSession, int seq) {
    MediaControllerImplBase.q0(
        (MediaControllerImplBase) this.p, this.e, this.o, iSession, seq);
  }

  @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
  public void run(PlayerWrapper player, MediaSession.ControllerInfo controller) {
    MediaSessionStub.Y0(
        (MediaSessionStub) this.p, this.e, this.o, player, controller);
  }
}
