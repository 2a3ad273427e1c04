/*
 * Delivers one TrackSelectionParameters value both to local Player listeners and to remote
 * controllers, so either notification path sees the same object. No code is stored, because each
 * interface has a single target method.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;

public final class q_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
  public final TrackSelectionParameters e;

  public q_2(TrackSelectionParameters parameters) {
    this.e = parameters;
  }

  @Override // androidx.media3.common.util.ListenerSet.Event
  public void invoke(Object listener) {
    MediaControllerImplBase.J(this.e, (Player.Listener) listener);
  }

  @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
  public void run(MediaSession.ControllerCb controller, int seq) {
    MediaSessionImpl.PlayerListener.a(this.e, controller, seq);
  }
}
