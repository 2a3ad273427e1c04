/*
 * Defers a call that passes a Surface to the remote session. The code picks z0 or d.
 */
package androidx.media3.session;

import android.view.Surface;

public final class w implements MediaControllerImplBase.RemoteSessionTask {
  public final int e;
  public final MediaControllerImplBase o;
  public final Surface p;

  public w(MediaControllerImplBase base, Surface surface, int kind) {
    this.e = kind;
    this.o = base;
    this.p = surface;
  }

  @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
  public final void run(IMediaSession iSession, int seq) {
    // Code 0 calls z0 and any other value calls d; the surface is passed as stored.
    switch (this.e) {
      case 0:
        MediaControllerImplBase.z0(this.o, this.p, iSession, seq);
        return;
      default:
        MediaControllerImplBase.d(this.o, this.p, iSession, seq);
        return;
    }
  }
}
