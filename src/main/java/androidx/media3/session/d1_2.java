/*
 * Carries session commands and player commands to both sides: the controller side passes them to
 * MediaControllerStub.x0, and the session side passes them to MediaSessionImpl.c with the callback
 * and sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

public final class d1_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
  public final SessionCommands e;
  public final Player.Commands o;

  public d1_2(SessionCommands sessionCommands, Player.Commands playerCommands) {
    this.e = sessionCommands;
    this.o = playerCommands;
  }

  @Override
  public void run(MediaControllerImplBase base) {
    MediaControllerStub.x0(e, o, base);
  }

  @Override
  public void run(MediaSession.ControllerCb callback, int seq) {
    MediaSessionImpl.c(e, o, callback, seq);
  }
}
