/*
 * Holds four untyped references whose types depend on which interface method reads them. apply()
 * treats them as controller info, library session, String and library params, and forwards the
 * incoming LibraryResult. run() treats them as legacy stub, session command, Bundle and
 * ResultReceiver, and adds the controller.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.google.common.util.concurrent.AsyncFunction;

public final class d2_2 implements MediaSessionLegacyStub.SessionTask, AsyncFunction {
  public final Object e;
  public final Object o;
  public final Object p;
  public final Object q;

  public d2_2(Object owner, Object session, Object extras, Object receiver) {
    this.e = owner;
    this.o = session;
    this.p = extras;
    this.q = receiver;
  }

  /**
   * Only valid when the fields hold the apply() types; an instance built for run() throws
   * ClassCastException here.
   */
  @Override
  public com.google.common.util.concurrent.ListenableFuture apply(Object result) {
    return MediaLibraryService.MediaLibrarySession.Callback.b((MediaSession.ControllerInfo) e, (MediaLibraryService.MediaLibrarySession) o, (String) p,
        (MediaLibraryService.LibraryParams) q, (LibraryResult) result);
  }

  /**
   * The controller passed in goes last, after the four stored references.
   */
  @Override
  public void run(MediaSession.ControllerInfo controller) {
    MediaSessionLegacyStub.n((MediaSessionLegacyStub) e, (SessionCommand) o, (Bundle) p, (ResultReceiver) q, controller);
  }
}
