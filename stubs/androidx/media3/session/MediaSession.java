package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;

import androidx.media3.common.Player;

/**
 * Stand-in for media3-session's MediaSession: a session over one player, which a
 * MediaSessionService hands to the MediaControllers that bind to it. Besides the members
 * PlaybackService calls, it keeps the nested types the lambda classes in
 * src/main/java/androidx/media3/session name (their bodies are empty: no job runs through them).
 */
public class MediaSession {
  private final Player player;
  private final PendingIntent sessionActivity;
  private boolean released;

  MediaSession(Player player, PendingIntent sessionActivity) {
    this.player = player;
    this.sessionActivity = sessionActivity;
  }

  public final Player getPlayer() {
    return player;
  }

  public final PendingIntent getSessionActivity() {
    return sessionActivity;
  }

  /** A released session takes no more commands from its controllers; the player is not released. */
  public final void release() {
    released = true;
  }

  final boolean isReleased() {
    return released;
  }

  public static final class Builder {
    private final Player player;
    private PendingIntent sessionActivity;

    public Builder(Context context, Player player) {
      this.player = player;
    }

    public Builder setSessionActivity(PendingIntent pendingIntent) {
      this.sessionActivity = pendingIntent;
      return this;
    }

    public MediaSession build() {
      return new MediaSession(player, sessionActivity);
    }
  }

  /** The controller asking for a session: the package it connects from. */
  public static final class ControllerInfo {
    private final String packageName;

    ControllerInfo(String packageName) {
      this.packageName = packageName;
    }

    public String getPackageName() {
      return packageName;
    }
  }

  public static class ControllerCb {
    public void onRenderedFirstFrame(int a0) { }
  }

  public static class MediaItemsWithStartPosition {
  }
}
