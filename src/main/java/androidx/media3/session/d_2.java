/*
 * Implements many callback interfaces on one object, with a single int kind that switches
 * behaviour inside some methods. accept() drives player actions, apply() and fromBundle() convert
 * between bundles and objects, and several run() overloads forward to controller or session calls.
 * getNotificationId, invoke, run(callback, seq) and run(player, mediaItemsWithStartPosition)
 * ignore the kind. Each method tests the kind against its own set of values, so one number picks a
 * different behaviour in each method.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class d_2 implements Bundleable.Creator, ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.MediaItemsWithStartPositionPlayerTask, Consumer, MediaSessionStub.MediaItemPlayerTask, functions.ValueMapper, DefaultMediaNotificationProvider.NotificationIdProvider {
  // Selects which behaviour each interface method uses.
  public final int e;

  public d_2(int kind) {
    this.e = kind;
  }

  @Override
  public void accept(Object player) {
    // The argument is cast before the switch, so anything but a PlayerWrapper throws
    // ClassCastException whatever the kind.
    int kind = this.e;
    PlayerWrapper playerWrapper = (PlayerWrapper) player;
    switch (kind) {
      case 7:
        playerWrapper.pause();
        return;
      case 8:
        playerWrapper.seekToNextMediaItem();
        return;
      case 9:
        MediaSessionStub.U0(playerWrapper);
        return;
      case 10:
        playerWrapper.seekBack();
        return;
      case 11:
        playerWrapper.seekToPrevious();
        return;
      case 12:
        playerWrapper.seekToPreviousMediaItem();
        return;
      case 13:
        playerWrapper.seekForward();
        return;
      case 14:
        playerWrapper.seekToNext();
        return;
      case 16:
        MediaSessionStub.c1(playerWrapper);
        return;
      case 18:
        playerWrapper.stop();
        return;
      case 19:
        playerWrapper.prepare();
        return;
      case 20:
        MediaSessionStub.q1(playerWrapper);
        return;
      // Kinds with no case, such as 15 or 17, clear the media items; a kind meant for another
      // method that reaches accept() would also clear them.
      default:
        playerWrapper.clearMediaItems();
        return;
    }
  }

  /**
   * Kind 27 reads a CommandButton from a Bundle; any other kind assumes the value is a
   * CommandButton and writes it to a Bundle.
   */
  @Override
  public Object apply(Object value) {
    switch (e) {
      case 27:
        return CommandButton.fromBundle((Bundle) value);
      default:
        return ((CommandButton) value).toBundle();
    }
  }

  @Override
  public Bundleable fromBundle(Bundle bundle) {
    switch (e) {
      case 0:
        return ConnectionRequest.fromBundle(bundle);
      case 1:
        return ConnectionState.fromBundle(bundle);
      case 22:
        return PlayerInfo.fromBundle(bundle);
      case 23:
        return SessionPositionInfo.fromBundle(bundle);
      case 24:
        return SessionTokenImplBase.fromBundle(bundle);
      case 25:
        return SessionTokenImplLegacy.fromBundle(bundle);
      // Kinds 26, 27 and any other unmatched value decode a CommandButton.
      default:
        return CommandButton.fromBundle(bundle);
    }
  }

  @Override
  public int getNotificationId(MediaSession session) {
    return DefaultMediaNotificationProvider.a(session);
  }

  @Override
  public void invoke(Object listener) {
    MediaControllerImplBase.z((Player.Listener) listener);
  }

  /**
   * Kind 3 calls onRenderedFirstFrame on the controller directly; every other kind goes through
   * MediaControllerStub.A0.
   */
  @Override
  public void run(MediaControllerImplBase base) {
    switch (e) {
      case 3:
        base.onRenderedFirstFrame();
        return;
      default:
        MediaControllerStub.A0(base);
        return;
    }
  }

  /**
   * Forwards the sequence number and lets a RemoteException from the callback propagate to the
   * caller.
   */
  @Override
  public void run(MediaSession.ControllerCb callback, int seq) throws RemoteException {
    callback.onRenderedFirstFrame(seq);
  }

  @Override
  public void run(PlayerWrapper player, MediaSession.ControllerInfo controller, List mediaItems) {
    switch (e) {
      case 15:
        MediaSessionStub.N0(player, controller, mediaItems);
        return;
      // Any kind other than 15 calls A1 with the same player, controller and item list.
      default:
        MediaSessionStub.A1(player, controller, mediaItems);
        return;
    }
  }

  @Override
  public void run(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
    MediaUtils.setMediaItemsWithStartIndexAndPosition(player, mediaItemsWithStartPosition);
  }
}
