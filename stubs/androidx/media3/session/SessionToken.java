package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;

/**
 * Stand-in for media3-session's SessionToken: names the MediaSessionService a MediaController
 * binds to. The static members are what the lambda classes in src/main/java/androidx/media3/session
 * call; their bodies are empty (no job runs through them).
 */
public class SessionToken {
  final ComponentName componentName;

  public SessionToken(Context context, ComponentName serviceComponent) {
    this.componentName = serviceComponent;
  }

  public static void a(android.content.Context a0, String a1, android.support.v4.media.session.MediaSessionCompat$Token a2, android.support.v4.media.session.p_2 a3, com.google.common.util.concurrent.SettableFuture a4) { }
  public static androidx.media3.common.Bundleable fromBundle(android.os.Bundle a0) { return null; }
}
