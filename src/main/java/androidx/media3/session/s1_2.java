/*
 * Defers one of two MediaSessionImpl calls that take the session, a controller and a callback
 * Runnable. The constructor used fixes the branch, so no caller passes a code.
 */
package androidx.media3.session;

public final class s1_2 implements Runnable {
  public final int e;
  public final MediaSessionImpl o;
  public final MediaSession.ControllerInfo p;
  public final Runnable q;

  /**
   * The argument order info then callback fixes e at 1, which selects w.
   */
  public s1_2(MediaSessionImpl impl, MediaSession.ControllerInfo info, Runnable callback) {
    this.e = 1;
    this.o = impl;
    this.p = info;
    this.q = callback;
  }

  /**
   * The argument order runnable then info fixes e at 0, which selects q.
   */
  public s1_2(MediaSessionImpl impl, Runnable runnable, MediaSession.ControllerInfo controllerInfo) {
    this.e = 0;
    this.o = impl;
    this.q = runnable;
    this.p = controllerInfo;
  }

  @Override
  public final void run() {
    // Both branches pass the controller before the Runnable, whatever the constructor order was.
    switch (this.e) {
      case 0:
        Runnable runnable = this.q;
        MediaSession.ControllerInfo info = this.p;
        MediaSessionImpl.q(this.o, info, runnable);
        return;
      default:
        MediaSession.ControllerInfo info2 = this.p;
        Runnable runnable2 = this.q;
        MediaSessionImpl.w(this.o, info2, runnable2);
        return;
    }
  }
}
