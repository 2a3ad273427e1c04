/*
 * Holds a MediaMetadata value and a kind number behind three interfaces: Consumer of a
 * PlayerWrapper, ListenerSet.Event for a Player.Listener, and RemoteControllerTask for each
 * controller callback.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class z_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {

  public final int e;
  public final MediaMetadata o;

  public z_2(int i, MediaMetadata mediaMetadata) {
    this.e = i;
    this.o = mediaMetadata;
  }

  @Override
  public void accept(Object uncheckedMaster) {
    MediaSessionStub.f(o, (PlayerWrapper) uncheckedMaster);
  }

  @Override
  public void invoke(Object listener) {
    MediaControllerImplBase.A0(o, (Player.Listener) listener);
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int i) {
    // Kind 1 has its own branch, so kind 0 and every value other than 1 reach the same helper;
    // accept and invoke ignore the kind.
    switch (e) {
      case 1:
        MediaSessionImpl.PlayerListener.g(o, controllerCb, i);
        return;
      default:
        MediaSessionImpl.PlayerListener.v(o, controllerCb, i);
        return;
    }
  }
}
