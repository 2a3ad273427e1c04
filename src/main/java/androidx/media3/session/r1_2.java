/*
 * Runs one of four static MediaSessionImpl methods on a stored session, chosen by code, for
 * posting as a Runnable.
 */
package androidx.media3.session;

public final class r1_2 implements Runnable {
  public final int e;
  public final MediaSessionImpl o;

  public r1_2(MediaSessionImpl impl, int kind) {
    this.e = kind;
    this.o = impl;
  }

  @Override
  public final void run() {
    // Codes 0, 1 and 2 map one to one; 3 and any other value take the default.
    switch (this.e) {
      case 0:
        MediaSessionImpl.i(this.o);
        return;
      case 1:
        MediaSessionImpl.y(this.o);
        return;
      case 2:
        MediaSessionImpl.o(this.o);
        return;
      default:
        MediaSessionImpl.b(this.o);
        return;
    }
  }
}
