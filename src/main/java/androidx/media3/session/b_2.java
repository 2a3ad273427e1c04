/*
 * Packages one deferred call into a Runnable. A constructor records a kind number and up to four
 * argument objects. Later, run() casts those objects back to the types that the chosen static
 * method expects and invokes that method. Nothing is computed here: the kind alone picks the
 * target, so the stored argument order must match the order that case reads back.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media.r_2;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class b_2 implements Runnable {
  // Selects which of the bundled calls run() makes.
  public final int e;
  /**
   * The argument slots are held as Object and typed only when run() casts them, so a slot holding
   * the wrong type for its kind fails with ClassCastException at run time, not at construction.
   */
  public final Object o;
  public final Object p;
  public final Object r;
  public final Object q;

  /**
   * Always sets kind 0 and stores value in r and key in q, the positions that case 0 reads them
   * back from.
   */
  public b_2(ConnectedControllersManager manager, AtomicBoolean target, ConnectedControllersManager.ConnectedControllerRecord value, AtomicBoolean key) {
    this.e = 0;
    this.o = manager;
    this.p = target;
    this.r = value;
    this.q = key;
  }

  @Override
  public final void run() {
    // Only kinds 0 through 8 have their own case; any other kind, including a negative one, falls
    // to default.
    switch (e) {
      case 0:
        ConnectedControllersManager.b((ConnectedControllersManager) o, (AtomicBoolean) p, (ConnectedControllersManager.ConnectedControllerRecord) r,
            (AtomicBoolean) q);
        return;
      case 1:
        // Here q is passed third and r fourth, so q must hold the Bundle and r the String.
        MediaLibraryServiceLegacyStub.b((MediaLibraryServiceLegacyStub) o, (MediaSession.ControllerInfo) p, (Bundle) q, (String) r);
        return;
      case 2:
        MediaLibraryServiceLegacyStub.j((MediaLibraryServiceLegacyStub) o, (MediaSession.ControllerInfo) p, (r_2) q, (String) r);
        return;
      case 3:
        MediaLibrarySessionImpl.O((MediaLibrarySessionImpl) o, (com.google.common.util.concurrent.ListenableFuture) p, (MediaSession.ControllerInfo) q, (String) r);
        return;
      case 4:
        MediaNotificationManager.g((MediaNotificationManager) o, (MediaController) p, (String) q, (Bundle) r);
        return;
      case 5:
        MediaNotificationManager.h((MediaNotificationManager) o, (com.google.common.util.concurrent.ListenableFuture) p, (MediaNotificationManager.MediaControllerListener) q, (MediaSession) r);
        return;
      case 6:
        MediaSessionServiceLegacyStub.a((MediaSessionServiceLegacyStub) o, (AtomicReference) p, (MediaSession.ControllerInfo) q, (ConditionVariable) r);
        return;
      case 7:
        MediaSessionStub.L1((MediaSessionImpl) o, (com.google.common.util.concurrent.SettableFuture) p, (Consumer) q, (com.google.common.util.concurrent.ListenableFuture) r);
        return;
      case 8:
        MediaSessionStub.n1((MediaSessionStub) o, (MediaSession.ControllerInfo) p, (MediaSessionImpl) q, (IMediaController) r);
        return;
      default: {
        MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) o;
        MediaSessionStub.MediaItemPlayerTask mediaItemPlayerTask = (MediaSessionStub.MediaItemPlayerTask) p;
        // For example, kind 9 lands here and passes o, q, p and r in that order.
        MediaSessionStub.K1(mediaSessionImpl, (MediaSession.ControllerInfo) q, mediaItemPlayerTask, (List) r);
        return;
      }
    }
  }

  /**
   * Unlike the first constructor, this one puts its third argument in q and its fourth in r, so
   * for kind 0 the AtomicBoolean must come third and the record fourth.
   */
  public b_2(Object target, Object value, Object key, Object data, int kind) {
    this.e = kind;
    this.o = target;
    this.p = value;
    this.q = key;
    this.r = data;
  }
}
