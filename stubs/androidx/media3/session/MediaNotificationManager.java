package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaNotificationManager (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaNotificationManager {
  public static void e(MediaNotificationManager a0, MediaSession a1, m7.x0_2 a2, androidx.media3.session.o0_2 a3, boolean a4) { }
  public static void f(android.os.Handler a0, Runnable a1) { }
  public static void c(MediaNotificationManager a0, int a1, MediaSession a2, MediaNotification a3) { }
  public static void d(MediaNotificationManager a0, MediaSession a1, String a2, android.os.Bundle a3, MediaController a4) { }
  public static void a(MediaNotificationManager a0, int a1, MediaSession a2, MediaNotification a3) { }
  public static void g(MediaNotificationManager a0, MediaController a1, String a2, android.os.Bundle a3) { }
  public static void h(MediaNotificationManager a0, com.google.common.util.concurrent.ListenableFuture a1, MediaNotificationManager.MediaControllerListener a2, MediaSession a3) { }
  public static class MediaControllerListener {
  }
}
