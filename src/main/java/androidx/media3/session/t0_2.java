/*
 * Routes Handler messages to one of two owners by code, so a single callback class serves both
 * handlers.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Message;

public final class t0_2 implements Handler.Callback {
  public final int e;
  public final Object o;

  public t0_2(int kind, Object owner) {
    this.e = kind;
    this.o = owner;
  }

  @Override // android.os.Handler.Callback
  public final boolean handleMessage(Message message) {
    // The owner's boolean goes back to Handler; true there means the message counts as handled,
    // and Handler's own handleMessage is skipped.
    switch (this.e) {
      case 0:
        return MediaControllerImplBase.FlushCommandQueueHandler.a(
            (MediaControllerImplBase.FlushCommandQueueHandler) this.o, message);
      default:
        return MediaControllerImplLegacy.ControllerCompatCallback.b(
            (MediaControllerImplLegacy.ControllerCompatCallback) this.o, message);
    }
  }
}
