/*
 * Holds a PlaybackParameters value and a kind number behind three interfaces. As a Consumer it
 * passes the parameters with a PlayerWrapper to MediaSessionStub. As a ListenerSet.Event it passes
 * them with a Player.Listener to MediaControllerImplBase. As a RemoteControllerTask it passes them
 * with each controller callback and its int.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class x_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {

  public final int e;
  public final PlaybackParameters o;

  public x_2(int i, PlaybackParameters playbackParameters) {
    this.e = i;
    this.o = playbackParameters;
  }

  @Override
  public void accept(Object obj) {
    MediaSessionStub.o1(o, (PlayerWrapper) obj);
  }

  @Override
  public void invoke(Object obj) {
    // The kind matters only here: 0 selects one helper and any other value the other.
    switch (e) {
      case 0:
        Player.Listener listener = (Player.Listener) obj;
        MediaControllerImplBase.L(o, listener);
        break;
      default:
        Player.Listener listener2 = (Player.Listener) obj;
        MediaControllerImplBase.Y(o, listener2);
        break;
    }
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int i) {
    MediaSessionImpl.PlayerListener.h(o, controllerCb, i);
  }
}
