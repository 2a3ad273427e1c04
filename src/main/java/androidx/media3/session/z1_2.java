/*
 * Turns a legacy session stub and a kind number into a SessionTask that runs for one
 * ControllerInfo. The kind maps to one of ten static MediaSessionLegacyStub helpers, and each of
 * them receives the stub and the controller.
 */
package androidx.media3.session;

public final class z1_2 implements MediaSessionLegacyStub.SessionTask {

  public final int e;
  public final MediaSessionLegacyStub o;

  public z1_2(MediaSessionLegacyStub mediaSessionLegacyStub, int i) {
    this.e = i;
    this.o = mediaSessionLegacyStub;
  }

  @Override
  public final void run(MediaSession.ControllerInfo controllerInfo) {
    // Kinds 0 to 8 have fixed helpers. Kind 9 and any value outside 0 to 8, negatives included,
    // reach the default branch, so an unexpected kind is not rejected but runs that last helper.
    switch (e) {
      case 0:
        MediaSessionLegacyStub.s(o, controllerInfo);
        break;
      case 1:
        MediaSessionLegacyStub.i(o, controllerInfo);
        break;
      case 2:
        MediaSessionLegacyStub.q(o, controllerInfo);
        break;
      case 3:
        MediaSessionLegacyStub.w(o, controllerInfo);
        break;
      case 4:
        MediaSessionLegacyStub.p(o, controllerInfo);
        break;
      case 5:
        MediaSessionLegacyStub.d(o, controllerInfo);
        break;
      case 6:
        MediaSessionLegacyStub.f(o, controllerInfo);
        break;
      case 7:
        MediaSessionLegacyStub.u(o, controllerInfo);
        break;
      case 8:
        MediaSessionLegacyStub.o(o, controllerInfo);
        break;
      default:
        MediaSessionLegacyStub.h(o, controllerInfo);
        break;
    }
  }
}
