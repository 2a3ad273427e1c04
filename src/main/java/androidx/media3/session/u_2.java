/*
 * Defers a call that needs a position int and a MediaItem until the remote session and sequence
 * number are known. The code picks a or k1.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class u_2 implements MediaControllerImplBase.RemoteSessionTask {
  public final MediaControllerImplBase o;
  public final int p;
  public final MediaItem q;
  public final int e;

  public u_2(MediaControllerImplBase base, int index, MediaItem item, int kind) {
    this.e = kind;
    this.o = base;
    this.p = index;
    this.q = item;
  }

  @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
  public final void run(IMediaSession iSession, int seq) {
    // Both branches pass the index before the item, so the code only chooses between a for 0 and
    // k1 otherwise.
    switch (this.e) {
      case 0:
        MediaControllerImplBase.a(this.o, this.p, this.q, iSession, seq);
        return;
      default:
        MediaControllerImplBase.k1(this.o, this.p, this.q, iSession, seq);
        return;
    }
  }
}
