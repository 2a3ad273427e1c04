/*
 * Defers one of ten static calls that take a session implementation and a controller info, chosen
 * by kind when run() executes. Kind 0 goes to ConnectedControllersManager, and kinds 1 to 8 and
 * the default go to MediaSessionImpl.
 */
package androidx.media3.session;

public final class c_2 implements Runnable {
  // Selects which of the bundled calls run() makes.
  public final int e;
  public final MediaSessionImpl o;
  public final MediaSession.ControllerInfo p;

  public c_2(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controllerInfo, int kind) {
    this.e = kind;
    this.o = sessionImpl;
    this.p = controllerInfo;
  }

  @Override
  public final void run() {
    switch (e) {
      case 0:
        ConnectedControllersManager.c(o, p);
        return;
      case 1:
        MediaSessionImpl.e(o, p);
        return;
      case 2:
        MediaSessionImpl.n(o, p);
        return;
      case 3:
        MediaSessionImpl.s(o, p);
        return;
      case 4:
        MediaSessionImpl.u(o, p);
        return;
      case 5:
        MediaSessionImpl.C(o, p);
        return;
      case 6:
        MediaSessionImpl.l(o, p);
        return;
      case 7:
        MediaSessionImpl.t(o, p);
        return;
      case 8:
        MediaSessionImpl.r(o, p);
        return;
      // Kind 9 and any value outside 0 to 8 call MediaSessionImpl.D.
      default:
        MediaSessionImpl.D(o, p);
        return;
    }
  }
}
