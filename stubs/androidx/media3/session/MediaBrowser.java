package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaBrowser (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaBrowser {
  public static void b(androidx.media3.common.util.Consumer a0, MediaBrowser.Listener a1) { }
  public static class Builder {
    public static void a(MediaControllerHolder a0, MediaBrowser a1) { }
  }
  public static class Listener {
  }
}
