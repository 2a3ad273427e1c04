/*
 * Packs one int code and two object references so that whichever callback interface is invoked can
 * hand them on to a static method, cast to that path's concrete types. The three constructors
 * differ only in argument order. The code that builds an instance decides which value becomes the
 * int, the target and the payload. The runtime types stored must match the casts of the method
 * that will later run. A mismatch shows up as a ClassCastException at dispatch, not at
 * construction. Every interface method passes all three fields on and none branches on the code.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.Player;

import java.util.List;

public final class o0_2
    implements MediaControllerImplBase.RemoteSessionTask,
        MediaControllerStub.ControllerTask,
        MediaNotification.Provider.Callback,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionLegacyStub.SessionTask {
  public final int e;
  public final Object o;
  public final Object p;

  /**
   * Declares the target as a SessionCommand and the payload as a Bundle, the same casts the
   * MediaControllerStub task applies later.
   */
  public o0_2(int kind, SessionCommand target, Bundle payload) {
    this.e = kind;
    this.o = target;
    this.p = payload;
  }

  /**
   * Same three fields as the other constructors, with the int taken second; the stored types are
   * checked only when a method casts them.
   */
  public o0_2(Object target, int kind, Object payload) {
    this.o = target;
    this.e = kind;
    this.p = payload;
  }

  /**
   * Takes the int last; otherwise identical to the constructor above.
   */
  public o0_2(Object target, Object payload, int kind) {
    this.o = target;
    this.p = payload;
    this.e = kind;
  }

  @Override // androidx.media3.session.MediaNotification.Provider.Callback
  public void onNotificationChanged(MediaNotification notification) {
    MediaNotificationManager.c(
        (MediaNotificationManager) this.o,
        this.e,
        (MediaSession) this.p,
        notification);
  }

  @Override // androidx.media3.session.MediaControllerStub.ControllerTask
  public void run(MediaControllerImplBase controller) {
    MediaControllerStub.z0(this.e, (SessionCommand) this.o, (Bundle) this.p, controller);
  }

  @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
  public void run(IMediaSession iSession, int seq) {
    MediaControllerImplBase.k0(
        (MediaControllerImplBase) this.o, this.e, (List) this.p, iSession, seq);
  }

  @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
  public void run(MediaSession.ControllerCb controller, int seq) {
    // Both fields o and p are cast to Player.PositionInfo, and the int goes between them and the
    // controller.
    MediaSessionImpl.PlayerListener.m(
        (Player.PositionInfo) this.o, (Player.PositionInfo) this.p, this.e, controller, seq);
  }

  @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
  public void run(MediaSession.ControllerInfo controller) {
    MediaSessionLegacyStub.b(
        (MediaSessionLegacyStub) this.o, (MediaDescriptionCompat) this.p, this.e, controller);
  }
}
