/*
 * Stores an int and a boolean so they can be handed to a PlayerWrapper as a Consumer, or to each
 * controller callback as a RemoteControllerTask.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class y1_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {

  public final int e;
  public final int p;
  public final boolean o;

  /**
   * The two-argument form always sets kind 0, so run uses the first PlayerListener helper.
   */
  public y1_2(int i, boolean z) {
    this.e = 0;
    this.p = i;
    this.o = z;
  }

  /**
   * Here the boolean comes first and the kind is the third argument; any nonzero kind selects the
   * second helper in run.
   */
  public y1_2(boolean z, int i, int i2) {
    this.e = i2;
    this.o = z;
    this.p = i;
  }

  @Override
  public void accept(Object uncheckedMaster) {
    int i = p;
    PlayerWrapper playerWrapper = (PlayerWrapper) uncheckedMaster;
    MediaSessionStub.G0(this.o, i, playerWrapper);
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int i2) {
    switch (e) {
      case 0:
        int i3 = p;
        MediaSessionImpl.PlayerListener.u(i3, this.o, controllerCb, i2);
        break;
      default:
        MediaSessionImpl.PlayerListener.k(p, this.o, controllerCb, i2);
        break;
    }
  }
}
