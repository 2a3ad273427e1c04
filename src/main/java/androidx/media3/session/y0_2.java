/*
 * Packages the arguments of one of two static calls as a Runnable so the call can run later. The
 * constructor used fixes the kind: the legacy-controller form sets 0 and the legacy-stub form sets
 * 1. run casts the four Object fields back to the types that constructor stored.
 */
package androidx.media3.session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class y0_2 implements Runnable {

  /**
   * Never passed in by callers, so only 0 or 1 can occur.
   */
  public final int e;
  public final Object p;
  public final Object q;
  public final Object r;
  public final Object s;
  /**
   * Passed as the last argument of the controller call and as the third argument of the stub call.
   */
  public final int o;

  public y0_2(MediaControllerImplLegacy mediaControllerImplLegacy, AtomicInteger atomicInteger, List list, ArrayList arrayList, int i2) {
    this.e = 0;
    this.p = mediaControllerImplLegacy;
    this.q = atomicInteger;
    this.r = list;
    this.s = arrayList;
    this.o = i2;
  }

  @Override
  public final void run() {
    switch (e) {
      case 0:
        MediaControllerImplLegacy.q((MediaControllerImplLegacy) this.p, (AtomicInteger) this.q, (List) this.r, (ArrayList) this.s, o);
        break;
      // Reached only for kind 1; the casts match what the second constructor stored in p, q, r and
      // s.
      default:
        MediaSessionLegacyStub mediaSessionLegacyStub = (MediaSessionLegacyStub) p;
        SessionCommand sessionCommand = (SessionCommand) q;
        androidx.media.z_2 bundle = (androidx.media.z_2) r;
        MediaSessionLegacyStub.SessionTask sessionTask = (MediaSessionLegacyStub.SessionTask) s;
        MediaSessionLegacyStub.r(mediaSessionLegacyStub, sessionCommand, o, bundle, sessionTask);
        break;
    }
  }

  public y0_2(MediaSessionLegacyStub mediaSessionLegacyStub, SessionCommand sessionCommand, int i, androidx.media.z_2 bundle, MediaSessionLegacyStub.SessionTask sessionTask) {
    this.e = 1;
    this.p = mediaSessionLegacyStub;
    this.q = sessionCommand;
    this.o = i;
    this.r = bundle;
    this.s = sessionTask;
  }
}
