package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaLibrarySessionImpl (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaLibrarySessionImpl extends MediaSessionImpl {
  public static void N(MediaLibrarySessionImpl a0, Runnable a1) { }
  public static void F(MediaLibrarySessionImpl a0, com.google.common.util.concurrent.ListenableFuture a1, int a2) { }
  public static void K(MediaLibrarySessionImpl a0, com.google.common.util.concurrent.ListenableFuture a1, int a2) { }
  public static void M(MediaLibrarySessionImpl a0, com.google.common.util.concurrent.ListenableFuture a1) { }
  public static void H(MediaLibrarySessionImpl a0, com.google.common.util.concurrent.ListenableFuture a1) { }
  public static void I(MediaLibrarySessionImpl a0, com.google.common.util.concurrent.ListenableFuture a1) { }
  public static void L(MediaLibrarySessionImpl a0, String a1, int a2, MediaLibraryService.LibraryParams a3, MediaSession.ControllerCb a4, int a5) { }
  public static void J(MediaLibrarySessionImpl a0, MediaSession.ControllerInfo a1, String a2) { }
  public static void O(MediaLibrarySessionImpl a0, com.google.common.util.concurrent.ListenableFuture a1, MediaSession.ControllerInfo a2, String a3) { }
  public static void G(String a0, int a1, MediaLibraryService.LibraryParams a2, MediaSession.ControllerCb a3, int a4) { }
}
