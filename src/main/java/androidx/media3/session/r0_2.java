/*
 * Carries one float and a code, and forwards the float to a player wrapper, a local listener or a
 * remote controller, depending on which interface is invoked. Only the Consumer path reads the
 * code.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class r0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
  public final int e;
  public final float o;

  public r0_2(float volume, int i) {
    this.e = i;
    this.o = volume;
  }

  @Override // androidx.media3.common.util.Consumer
  public void accept(Object playerWrapper) {
    // Code 2 calls u0; every other value calls m1, with the float first and the argument cast to
    // PlayerWrapper.
    switch (this.e) {
      case 2:
        MediaSessionStub.u0(this.o, (PlayerWrapper) playerWrapper);
        return;
      default:
        MediaSessionStub.m1(this.o, (PlayerWrapper) playerWrapper);
        return;
    }
  }

  @Override // androidx.media3.common.util.ListenerSet.Event
  public void invoke(Object listener) {
    // Ignores e; the float is handed to c1 along with the listener.
    MediaControllerImplBase.c1(this.o, (Player.Listener) listener);
  }

  @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
  public void run(MediaSession.ControllerCb controller, int seq) {
    // Ignores e; the float goes with the controller and sequence number to r.
    MediaSessionImpl.PlayerListener.r(this.o, controller, seq);
  }
}
