/*
 * Bundles a legacy media controller, one of its ControllerInfo values and a kind number into a
 * Consumer that is handed listeners. Each accept casts the object to MediaController.Listener and
 * passes it, with the controller and info, to a static MediaControllerImplLegacy helper picked by
 * the kind.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class x0_2 implements Consumer {

  public final int e;
  public final MediaControllerImplLegacy o;
  public final MediaControllerImplLegacy.ControllerInfo p;

  public x0_2(MediaControllerImplLegacy controller, MediaControllerImplLegacy.ControllerInfo info, int kind) {
    this.e = kind;
    this.o = controller;
    this.p = info;
  }

  @Override
  public final void accept(Object obj) {
    // Kinds 0 and 1 have their own helpers; every other value, negatives included, falls to the
    // default branch.
    switch (e) {
      case 0:
        MediaController.Listener listener = (MediaController.Listener) obj;
        MediaControllerImplLegacy.r(o, p, listener);
        break;
      case 1:
        MediaController.Listener listener2 = (MediaController.Listener) obj;
        MediaControllerImplLegacy.n(o, p, listener2);
        break;
      default:
        MediaController.Listener listener3 = (MediaController.Listener) obj;
        MediaControllerImplLegacy.f(o, p, listener3);
        break;
    }
  }
}
