/*
 * Defers one of two static controller calls, holding the controller and media item until run() is
 * handed the session binder and sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class a0_2 implements MediaControllerImplBase.RemoteSessionTask {
  // Selects which of the bundled calls run() makes.
  public final int e;
  public final MediaControllerImplBase o;
  public final MediaItem p;

  public a0_2(MediaControllerImplBase controller, MediaItem item, int kind) {
    this.e = kind;
    this.o = controller;
    this.p = item;
  }

  @Override
  public final void run(IMediaSession iSession, int seq) {
    switch (e) {
      case 0:
        MediaControllerImplBase.h1(o, p, iSession, seq);
        return;
      // Every kind except 0 lands here, so any value other than 0 calls D.
      default:
        MediaControllerImplBase.D(o, p, iSession, seq);
        return;
    }
  }
}
