/*
 * Runnable that hands a legacy controller to one of two static MediaControllerImplLegacy helpers:
 * kind 0 picks the first and any other value the second.
 */
package androidx.media3.session;

public final class z0_2 implements Runnable {

  public final int e;
  public final MediaControllerImplLegacy o;

  public z0_2(MediaControllerImplLegacy controller, int i) {
    this.e = i;
    this.o = controller;
  }

  @Override
  public final void run() {
    switch (e) {
      case 0:
        MediaControllerImplLegacy.h(o);
        break;
      default:
        MediaControllerImplLegacy.b(o);
        break;
    }
  }
}
