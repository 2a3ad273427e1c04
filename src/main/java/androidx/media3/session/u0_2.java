/*
 * Defers one of four SurfaceCallback operations against a remote session, chosen by code, until a
 * session binder and sequence number are supplied.
 */
package androidx.media3.session;

public final class u0_2 implements MediaControllerImplBase.RemoteSessionTask {
  public final MediaControllerImplBase.SurfaceCallback o;
  public final int e;

  public u0_2(MediaControllerImplBase.SurfaceCallback callback, int kind) {
    this.e = kind;
    this.o = callback;
  }

  @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
  public final void run(IMediaSession iSession, int seq) {
    // Codes 0, 1 and 2 call b, c and a; 3 and any other value call d. The binder and sequence
    // number pass through unchanged.
    switch (this.e) {
      case 0:
        MediaControllerImplBase.SurfaceCallback.b(this.o, iSession, seq);
        return;
      case 1:
        MediaControllerImplBase.SurfaceCallback.c(this.o, iSession, seq);
        return;
      case 2:
        MediaControllerImplBase.SurfaceCallback.a(this.o, iSession, seq);
        return;
      default:
        MediaControllerImplBase.SurfaceCallback.d(this.o, iSession, seq);
        return;
    }
  }
}
