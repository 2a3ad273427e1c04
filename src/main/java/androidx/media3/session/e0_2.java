/*
 * Carries a PlaybackException to listeners or to remote controllers. invoke() picks one of four
 * static calls by kind, split between the base and legacy controller implementations. run()
 * ignores the kind and always calls PlayerListener.d with the callback and sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class e0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
  // Selects which of the bundled calls invoke() makes.
  public final int e;
  public final PlaybackException o;

  public e0_2(int kind, PlaybackException exception) {
    this.e = kind;
    this.o = exception;
  }

  @Override
  public void invoke(Object listener) {
    // Kinds 0 and 1 go to the base implementation, and kinds 2 and above go to the legacy one.
    switch (e) {
      case 0:
        MediaControllerImplBase.K(o, (Player.Listener) listener);
        return;
      case 1:
        MediaControllerImplBase.G(o, (Player.Listener) listener);
        return;
      case 2:
        MediaControllerImplLegacy.p(o, (Player.Listener) listener);
        return;
      // Kind 3 and any unmatched value, including negative ones, call MediaControllerImplLegacy.k.
      default:
        MediaControllerImplLegacy.k(o, (Player.Listener) listener);
        return;
    }
  }

  @Override
  public void run(MediaSession.ControllerCb callback, int seq) {
    MediaSessionImpl.PlayerListener.d(o, callback, seq);
  }
}
