package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaBrowserImplLegacy$2 (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaBrowserImplLegacy$2 {
  public static void o0(MediaBrowserImplLegacy$2 a0, String a1, MediaBrowser.Listener a2) { }
  public static void p0(MediaBrowserImplLegacy$2 a0, String a1, java.util.List a2, MediaBrowser.Listener a3) { }
}
