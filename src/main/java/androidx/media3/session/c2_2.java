/*
 * Defers one of two static calls on the legacy stub that take an int, chosen by kind.
 */
package androidx.media3.session;

public final class c2_2 implements MediaSessionLegacyStub.SessionTask {
  // Selects which of the bundled calls run() makes.
  public final int e;
  public final MediaSessionLegacyStub o;
  public final int p;

  public c2_2(MediaSessionLegacyStub stub, int index, int kind) {
    this.e = kind;
    this.o = stub;
    this.p = index;
  }

  @Override
  public final void run(MediaSession.ControllerInfo controller) {
    // The calls take the controller before the stored int, which reverses the order the
    // constructor uses.
    switch (e) {
      case 0:
        MediaSessionLegacyStub.l(o, controller, p);
        return;
      // Any kind other than 0 calls t.
      default:
        MediaSessionLegacyStub.t(o, controller, p);
        return;
    }
  }
}
