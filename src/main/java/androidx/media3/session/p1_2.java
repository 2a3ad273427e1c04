/*
 * Runs one of two deferred calls, each taking four object slots plus a flag, with the code
 * choosing which one.
 */
package androidx.media3.session;

public final class p1_2 implements Runnable {
  public final int e;
  public final Object p;
  public final Object q;

  public final Object r;
  public final Object s;
  public final boolean o;

  /**
   * The code comes last; the four objects keep their order into fields p, q, r and s.
   */
  public p1_2(
      Object first, Object second, Object third, Object fourth, boolean flag, int kind) {
    this.e = kind;
    this.p = first;
    this.q = second;
    this.r = third;
    this.s = fourth;
    this.o = flag;
  }

  @Override
  public final void run() {
    // Code 0 takes the notification manager branch and every other value the service stub branch,
    // so the slots must hold the types of the branch the code selects.
    switch (this.e) {
      case 0:
        MediaNotificationManager.e(
            (MediaNotificationManager) this.p,
            (MediaSession) this.q,
            (m7.x0_2) this.r,
            (o0_2) this.s,
            this.o);
        return;
      default:
        MediaSessionService.MediaSessionServiceStub.e(
            (MediaSessionService.MediaSessionServiceStub) this.p,
            (IMediaController) this.q,
            (androidx.media.z_2) this.r,
            (ConnectionRequest) this.s,
            this.o);
        return;
    }
  }
}
