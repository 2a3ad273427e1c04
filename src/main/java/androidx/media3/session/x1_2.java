/*
 * Carries one long value and a kind number, so the same object works as a Consumer of a
 * PlayerWrapper or as a RemoteControllerTask run once per controller callback.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class x1_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {

  public final int e;
  public final long o;

  public x1_2(long j, int i) {
    this.e = i;
    this.o = j;
  }

  @Override
  public void accept(Object obj) {
    MediaSessionStub.u1(o, (PlayerWrapper) obj);
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int i) {
    // Only kind 0 picks the first helper and any other kind picks the second; accept ignores the
    // kind.
    switch (e) {
      case 0:
        MediaSessionImpl.PlayerListener.i(o, controllerCb, i);
        return;
      default:
        MediaSessionImpl.PlayerListener.q(o, controllerCb, i);
        return;
    }
  }
}
