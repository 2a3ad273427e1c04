/*
 * Defers one of two static calls on the legacy stub, pairing the stored long with the controller
 * info passed to run().
 */
package androidx.media3.session;

public final class a2_2 implements MediaSessionLegacyStub.SessionTask {
  // Selects which of the bundled calls run() makes.
  public final int e;
  public final MediaSessionLegacyStub o;
  public final long p;

  public a2_2(MediaSessionLegacyStub stub, long value, int kind) {
    this.e = kind;
    this.o = stub;
    this.p = value;
  }

  @Override
  public final void run(MediaSession.ControllerInfo controller) {
    switch (e) {
      case 0:
        MediaSessionLegacyStub.a(o, p, controller);
        return;
      // Any kind other than 0 calls m rather than a; the long is passed between the stub and the
      // controller.
      default:
        MediaSessionLegacyStub.m(o, p, controller);
        return;
    }
  }
}
