/*
 * Defers one of two static calls on the legacy stub that receive the stored player wrapper, chosen
 * by kind.
 */
package androidx.media3.session;

public final class b2_2 implements Runnable {
  // Selects which of the bundled calls run() makes.
  public final int e;
  public final MediaSessionLegacyStub o;
  public final PlayerWrapper p;

  public b2_2(MediaSessionLegacyStub stub, PlayerWrapper player, int kind) {
    this.e = kind;
    this.o = stub;
    this.p = player;
  }

  @Override
  public final void run() {
    switch (e) {
      case 0:
        MediaSessionLegacyStub.c(o, p);
        return;
      // Any kind other than 0 calls A instead of c.
      default:
        MediaSessionLegacyStub.A(o, p);
        return;
    }
  }
}
