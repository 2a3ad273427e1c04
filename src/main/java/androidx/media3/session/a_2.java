/*
 * Runs one of six static calls, picked by kind, from five stored references that each branch casts
 * to the types it needs. The typed constructor fixes the kind at 0 for the connected-controllers
 * path, while the generic constructor takes any kind and stores untyped arguments. The field that
 * each argument lands in must match the casts in run(), or the cast throws ClassCastException.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.ConditionVariable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements Runnable {
  // Selects which of the bundled calls run() makes.
  public final int e;
  public final Object o;
  public final Object p;
  public final Object q;
  /**
   * Declared before r, yet in both constructors s takes the last argument and r the one before it.
   */
  public final Object s;
  public final Object r;

  /**
   * Always builds kind 0; the record goes into s and the second flag into r, which matches the
   * casts in the first branch of run().
   */
  public a_2(ConnectedControllersManager manager, ConnectedControllersManager.AsyncCommand command, AtomicBoolean flagA, ConnectedControllersManager.ConnectedControllerRecord record, AtomicBoolean flagB) {
    this.e = 0;
    this.o = manager;
    this.p = command;
    this.q = flagA;
    this.s = record;
    this.r = flagB;
  }

  @Override
  public final void run() {
    // Kinds 1 to 4 can only come from the generic constructor, because the typed one always sets
    // kind 0.
    switch (e) {
      case 0:
        ConnectedControllersManager.a((ConnectedControllersManager) o, (ConnectedControllersManager.AsyncCommand) p, (AtomicBoolean) q,
            (ConnectedControllersManager.ConnectedControllerRecord) s, (AtomicBoolean) r);
        return;
      case 1:
        MediaLibraryServiceLegacyStub.g((MediaLibraryServiceLegacyStub) o, (AtomicInteger) p, (collections.ItemCollection) q, (ArrayList) r,
            (com.google.common.util.concurrent.SettableFuture) s);
        return;
      case 2:
        MediaLibraryServiceLegacyStub.q((MediaLibraryServiceLegacyStub) o, (AtomicReference) p, (MediaSession.ControllerInfo) q,
            (MediaLibraryService.LibraryParams) r, (ConditionVariable) s);
        return;
      case 3:
        MediaNotificationManager.d((MediaNotificationManager) o, (MediaSession) p, (String) q, (Bundle) r, (MediaController) s);
        return;
      case 4:
        MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.a((MediaSessionLegacyStub.ControllerLegacyCbForBroadcast) o, (AtomicInteger) p,
            (List) q, (ArrayList) r, (Timeline) s);
        return;
      // Kind 5 and any unmatched value reach SessionToken.a, which needs a Context, a String, a
      // compat token, a p_2 and a SettableFuture in o to s.
      default:
        SessionToken.a((Context) o, (String) p, (MediaSessionCompat$Token) q,
            (android.support.v4.media.session.p_2) r, (com.google.common.util.concurrent.SettableFuture) s);
        return;
    }
  }

  /**
   * Stores its arguments in order into o, p, q, r and s. For kind 1, for example, that means o
   * must be the library stub, p an AtomicInteger, q the item collection, r an ArrayList and s a
   * SettableFuture.
   */
  public a_2(Object target, Object command, Object flagA, Object flagB, Object record, int kind) {
    this.e = kind;
    this.o = target;
    this.p = command;
    this.q = flagA;
    this.r = flagB;
    this.s = record;
  }
}
