/*
 * Delivers one AudioAttributes value both to local Player listeners and to remote controllers.
 * There is no code, since each interface has a single target.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class t_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
  public final AudioAttributes e;

  public t_2(AudioAttributes audioAttributes) {
    this.e = audioAttributes;
  }

  @Override // androidx.media3.common.util.ListenerSet.Event
  public void invoke(Object listener) {
    MediaControllerImplBase.Z0(this.e, (Player.Listener) listener);
  }

  @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
  public void run(MediaSession.ControllerCb controller, int seq) {
    MediaSessionImpl.PlayerListener.f(this.e, controller, seq);
  }
}
