package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaLibraryService (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaLibraryService {
  public static class LibraryParams {
    public static androidx.media3.common.Bundleable fromBundle(android.os.Bundle a0) { return null; }
  }
  public static class MediaLibrarySession {
    public static class Callback {
      public static com.google.common.util.concurrent.ListenableFuture b(MediaSession.ControllerInfo a0, MediaLibraryService.MediaLibrarySession a1, String a2, MediaLibraryService.LibraryParams a3, LibraryResult a4) { return null; }
    }
  }
}
