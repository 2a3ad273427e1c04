package androidx.media3.session;

import java.util.List;

public final class v_2 implements MediaControllerImplBase.RemoteSessionTask {
  public final MediaControllerImplBase o;
  public final List p;
  public final int e;

  public v_2(int kind, List list, MediaControllerImplBase base) {
    this.e = kind;
    this.o = base;
    this.p = list;
  }

  @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
  public final void run(IMediaSession iSession, int seq) {
    switch (this.e) {
      case 0:
        MediaControllerImplBase.I(this.o, this.p, iSession, seq);
        return;
      default:
        MediaControllerImplBase.p(this.o, this.p, iSession, seq);
        return;
    }
  }
}
