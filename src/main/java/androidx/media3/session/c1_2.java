/*
 * Carries a set of player commands to both sides: the controller side passes them to
 * MediaControllerStub.C0, and the session side passes them to MediaSessionImpl.k along with the
 * callback and sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

public final class c1_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
  public final Player.Commands e;

  public c1_2(Player.Commands commands) {
    this.e = commands;
  }

  @Override
  public void run(MediaControllerImplBase base) {
    MediaControllerStub.C0(e, base);
  }

  @Override
  public void run(MediaSession.ControllerCb callback, int seq) {
    MediaSessionImpl.k(e, callback, seq);
  }
}
