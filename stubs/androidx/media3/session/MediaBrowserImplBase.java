package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaBrowserImplBase (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaBrowserImplBase extends MediaControllerImplBase {
  public static void l1(MediaBrowserImplBase a0, String a1, int a2, MediaLibraryService.LibraryParams a3, MediaBrowser.Listener a4) { }
  public static void m1(MediaBrowserImplBase a0, String a1, int a2, MediaLibraryService.LibraryParams a3, MediaBrowser.Listener a4) { }
}
