/*
 * Fires one of twenty-one listener notifications that each take the stored player info and a
 * listener. The kind selects the static controller method: kinds 0 to 19 each have a case, and any
 * other value takes the default. Every branch casts the listener to Player.Listener, so an event
 * built for one kind always calls the same target, whatever listener it receives.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class d0_2 implements ListenerSet.Event {
  // Selects which of the bundled calls invoke() makes.
  public final int e;
  public final PlayerInfo o;

  public d0_2(PlayerInfo info, int kind) {
    this.e = kind;
    this.o = info;
  }

  /**
   * Passes the same PlayerInfo, unchanged, to whichever target the kind selects; an instance built
   * with kind 5, for example, always calls F.
   */
  @Override
  public final void invoke(Object listener) {
    switch (e) {
      case 0:
        MediaControllerImplBase.Q0(o, (Player.Listener) listener);
        return;
      case 1:
        MediaControllerImplBase.X0(o, (Player.Listener) listener);
        return;
      case 2:
        MediaControllerImplBase.U(o, (Player.Listener) listener);
        return;
      case 3:
        MediaControllerImplBase.C0(o, (Player.Listener) listener);
        return;
      case 4:
        MediaControllerImplBase.Z(o, (Player.Listener) listener);
        return;
      case 5:
        MediaControllerImplBase.F(o, (Player.Listener) listener);
        return;
      case 6:
        MediaControllerImplBase.M(o, (Player.Listener) listener);
        return;
      case 7:
        MediaControllerImplBase.m0(o, (Player.Listener) listener);
        return;
      case 8:
        MediaControllerImplBase.j0(o, (Player.Listener) listener);
        return;
      case 9:
        MediaControllerImplBase.e0(o, (Player.Listener) listener);
        return;
      case 10:
        MediaControllerImplBase.d0(o, (Player.Listener) listener);
        return;
      case 11:
        MediaControllerImplBase.L0(o, (Player.Listener) listener);
        return;
      case 12:
        MediaControllerImplBase.m(o, (Player.Listener) listener);
        return;
      case 13:
        MediaControllerImplBase.E(o, (Player.Listener) listener);
        return;
      case 14:
        MediaControllerImplBase.f0(o, (Player.Listener) listener);
        return;
      case 15:
        MediaControllerImplBase.A(o, (Player.Listener) listener);
        return;
      case 16:
        MediaControllerImplBase.X(o, (Player.Listener) listener);
        return;
      case 17:
        MediaControllerImplBase.j(o, (Player.Listener) listener);
        return;
      case 18:
        MediaControllerImplBase.P(o, (Player.Listener) listener);
        return;
      case 19:
        MediaControllerImplBase.k(o, (Player.Listener) listener);
        return;
      // Kind 20 and any value outside 0 to 19 reach j1.
      default:
        MediaControllerImplBase.j1(o, (Player.Listener) listener);
        return;
    }
  }
}
