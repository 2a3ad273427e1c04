/*
 * Fires a listener event that hands the stored player info and boxed index to one of three static
 * controller calls, picked by kind. invoke() receives the listener as an Object and casts it to
 * Player.Listener.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class c0_2 implements ListenerSet.Event {
  // Selects which of the bundled calls invoke() makes.
  public final int e;
  public final PlayerInfo o;
  public final Integer p;

  public c0_2(PlayerInfo info, Integer index, int kind) {
    this.e = kind;
    this.o = info;
    this.p = index;
  }

  /**
   * A listener that is not a Player.Listener throws ClassCastException before any target runs.
   */
  @Override
  public final void invoke(Object listener) {
    switch (e) {
      case 0: {
        Integer index = this.p;

        MediaControllerImplBase.C(o, index, (Player.Listener) listener);
        return;
      }
      case 1: {
        Integer index = this.p;

        MediaControllerImplBase.q(o, index, (Player.Listener) listener);
        return;
      }
      // Kind 2 and any value other than 0 or 1 call V0.
      default: {
        Integer index = this.p;

        MediaControllerImplBase.V0(o, index, (Player.Listener) listener);
        return;
      }
    }
  }
}
