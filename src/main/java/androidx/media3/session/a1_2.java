/*
 * Holds one payload and a flag and forwards them, together with the argument each interface method
 * receives, to one of four static calls. The kind selects the call, but the two methods test it
 * differently, so one instance maps kind 0 and kind 1 to different targets in accept() and run().
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

import java.util.List;

public final class a1_2 implements Consumer, MediaSessionStub.SessionTask {
  // Selects which of the bundled calls accept() and run() make.
  public final int e;
  public final Object p;
  public final boolean o;

  public a1_2(int kind, Object payload, boolean flag) {
    this.e = kind;
    this.p = payload;
    this.o = flag;
  }

  @Override
  public void accept(Object value) {
    // The payload is cast to match the branch, so a payload whose type does not fit its kind
    // throws ClassCastException here.
    switch (e) {
      case 0:
        MediaControllerImplLegacy.ControllerCompatCallback.d((MediaControllerImplLegacy.ControllerCompatCallback) p, this.o, (MediaController.Listener) value);
        return;
      default:
        MediaSessionStub.F1((AudioAttributes) p, this.o, (PlayerWrapper) value);
        return;
    }
  }

  @Override
  public Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int sequenceNumber) {
    // Kind 1 goes to M0 with a MediaItem payload; kind 0 and every other value go to Z0, which
    // needs a List payload.
    switch (e) {
      case 1:
        return MediaSessionStub.M0((MediaItem) p, this.o, sessionImpl, controller, sequenceNumber);
      default:
        return MediaSessionStub.Z0((List) p, this.o, sessionImpl, controller, sequenceNumber);
    }
  }
}
