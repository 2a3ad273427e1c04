package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.DefaultMediaNotificationProvider (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class DefaultMediaNotificationProvider {
  public static int a(MediaSession a0) { return 0; }
  public static class Builder {
    public static int a(int a0, MediaSession a1) { return 0; }
    public static int b(MediaSession a0) { return 0; }
  }
  public interface NotificationIdProvider {
    int getNotificationId(MediaSession a0);
  }
}
