/*
 * Defers one of three static controller calls that take two int arguments, supplying the binder
 * and sequence number only when run() is called. The kind picks t0, g0 or x, and both ints pass on
 * in the order they were given to the constructor.
 */
package androidx.media3.session;

public final class b0_2 implements MediaControllerImplBase.RemoteSessionTask {
  // Selects which of the bundled calls run() makes.
  public final int e;
  public final MediaControllerImplBase o;
  public final int p;
  public final int q;

  public b0_2(MediaControllerImplBase controller, int indexA, int indexB, int kind) {
    this.e = kind;
    this.o = controller;
    this.p = indexA;
    this.q = indexB;
  }

  @Override
  public final void run(IMediaSession iSession, int seq) {
    switch (e) {
      // The two ints go out in stored order, so swapping constructor arguments swaps them in the
      // target call as well.
      case 0: {
        int indexA = this.p;
        int indexB = this.q;

        MediaControllerImplBase.t0(o, indexA, indexB, iSession, seq);
        return;
      }
      case 1: {
        int indexA = this.p;
        int indexB = this.q;

        MediaControllerImplBase.g0(o, indexA, indexB, iSession, seq);
        return;
      }
      // Kind 2 and any value other than 0 or 1 call x.
      default: {
        int indexA = this.p;
        int indexB = this.q;

        MediaControllerImplBase.x(o, indexA, indexB, iSession, seq);
        return;
      }
    }
  }
}
