/*
 * Carries two ints and a code for either a player wrapper call or a listener event. Only the
 * Consumer path branches on the code.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class s0_2 implements ListenerSet.Event, Consumer {
  public final int e;
  public final int o;
  public final int p;

  /**
   * The third argument becomes the code, while the first two become o and p in order.
   */
  public s0_2(int i, int i2, int i3) {
    this.e = i3;
    this.o = i;
    this.p = i2;
  }

  @Override // androidx.media3.common.util.Consumer
  public void accept(Object listener) {
    // The Consumer argument is cast to PlayerWrapper; code 1 calls j1 and anything else calls s1.
    switch (this.e) {
      case 1:
        MediaSessionStub.j1(this.o, this.p, (PlayerWrapper) listener);
        return;
      default:
        MediaSessionStub.s1(this.o, this.p, (PlayerWrapper) listener);
        return;
    }
  }

  @Override // androidx.media3.common.util.ListenerSet.Event
  public void invoke(Object listener) {
    // Ignores e and always sends both ints to s.
    MediaControllerImplBase.s(this.o, this.p, (Player.Listener) listener);
  }
}
