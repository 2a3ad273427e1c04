/*
 * Bundles a code, a target, an item and a boolean for a remote session call or a legacy session
 * call. Only the remote path reads the code, to pick both the method and the type q is cast to.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;

import java.util.List;

public final class o_2
    implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
  public final int e;
  public final Object q;

  public final boolean p;
  public final Object o;

  public o_2(int kind, Object target, Object item, boolean enabled) {
    this.e = kind;
    this.o = target;
    this.q = item;
    this.p = enabled;
  }

  @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
  public void run(IMediaSession iSession, int seq) {
    // Code 0 treats q as a MediaItem, 1 as AudioAttributes and any other value as a List; the flag
    // p is passed through unchanged in each branch.
    switch (this.e) {
      case 0:
        MediaControllerImplBase.O0(
            (MediaControllerImplBase) this.o,
            (MediaItem) this.q,
            this.p,
            iSession,
            seq);
        return;
      case 1:
        MediaControllerImplBase.N(
            (MediaControllerImplBase) this.o,
            (AudioAttributes) this.q,
            this.p,
            iSession,
            seq);
        return;
      default:
        MediaControllerImplBase.h0(
            (MediaControllerImplBase) this.o,
            (List) this.q,
            this.p,
            iSession,
            seq);
        return;
    }
  }

  @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
  public void run(MediaSession.ControllerInfo controller) {
    // Ignores e and always casts q to MediaItem, so this path expects a MediaItem in q whatever
    // code the instance was built with.
    MediaSessionLegacyStub.z(
        (MediaSessionLegacyStub) this.o, (MediaItem) this.q, this.p, controller);
  }
}
