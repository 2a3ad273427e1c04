/*
 * Fans one MediaControllerImplLegacy.ControllerInfo out to Player listeners. The code picks which
 * of twelve static methods builds each listener's notification. ListenerSet calls invoke once per
 * listener, so the code is read again on every call.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class w0_2 implements ListenerSet.Event {
  public final MediaControllerImplLegacy.ControllerInfo o;
  public final int e;

  /**
   * The code comes second but is stored first.
   */
  public w0_2(MediaControllerImplLegacy.ControllerInfo info, int kind) {
    this.e = kind;
    this.o = info;
  }

  @Override // androidx.media3.common.util.ListenerSet.Event
  public final void invoke(Object listener) {
    // Codes 0 to 10 each map to one method. The default catches 11 and any other value, so an
    // out-of-range code such as 20 also reaches i.
    switch (this.e) {
      case 0:
        MediaControllerImplLegacy.v(this.o, (Player.Listener) listener);
        return;
      case 1:
        MediaControllerImplLegacy.c(this.o, (Player.Listener) listener);
        return;
      case 2:
        MediaControllerImplLegacy.w(this.o, (Player.Listener) listener);
        return;
      case 3:
        MediaControllerImplLegacy.e(this.o, (Player.Listener) listener);
        return;
      case 4:
        MediaControllerImplLegacy.y(this.o, (Player.Listener) listener);
        return;
      case 5:
        MediaControllerImplLegacy.l(this.o, (Player.Listener) listener);
        return;
      case 6:
        MediaControllerImplLegacy.m(this.o, (Player.Listener) listener);
        return;
      case 7:
        MediaControllerImplLegacy.u(this.o, (Player.Listener) listener);
        return;
      case 8:
        MediaControllerImplLegacy.s(this.o, (Player.Listener) listener);
        return;
      case 9:
        MediaControllerImplLegacy.a(this.o, (Player.Listener) listener);
        return;
      case 10:
        MediaControllerImplLegacy.j(this.o, (Player.Listener) listener);
        return;
      default:
        MediaControllerImplLegacy.i(this.o, (Player.Listener) listener);
        return;
    }
  }
}
