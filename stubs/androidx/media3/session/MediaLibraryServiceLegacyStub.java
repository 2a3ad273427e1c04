package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaLibraryServiceLegacyStub (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaLibraryServiceLegacyStub {
  public static void g(MediaLibraryServiceLegacyStub a0, java.util.concurrent.atomic.AtomicInteger a1, collections.ItemCollection a2, java.util.ArrayList a3, com.google.common.util.concurrent.SettableFuture a4) { }
  public static void o(com.google.common.util.concurrent.ListenableFuture a0, com.google.common.util.concurrent.SettableFuture a1, androidx.media3.common.MediaItem a2) { }
  public static void m(com.google.common.util.concurrent.ListenableFuture a0, androidx.media.r_2 a1) { }
  public static void p(com.google.common.util.concurrent.ListenableFuture a0, androidx.media.r_2 a1) { }
  public static void f(com.google.common.util.concurrent.ListenableFuture a0, androidx.media.r_2 a1) { }
  public static void h(com.google.common.util.concurrent.SettableFuture a0, java.util.ArrayList a1) { }
  public static void i(com.google.common.util.concurrent.SettableFuture a0, com.google.common.util.concurrent.ListenableFuture a1) { }
  public static com.google.common.util.concurrent.ListenableFuture k(MediaLibraryServiceLegacyStub a0, LibraryResult a1) { return null; }
  public static com.google.common.util.concurrent.ListenableFuture n(MediaLibraryServiceLegacyStub a0, LibraryResult a1) { return null; }
  public static void q(MediaLibraryServiceLegacyStub a0, java.util.concurrent.atomic.AtomicReference a1, MediaSession.ControllerInfo a2, MediaLibraryService.LibraryParams a3, androidx.media3.common.util.ConditionVariable a4) { }
  public static void c(MediaLibraryServiceLegacyStub a0, MediaSession.ControllerInfo a1, String a2) { }
  public static void b(MediaLibraryServiceLegacyStub a0, MediaSession.ControllerInfo a1, android.os.Bundle a2, String a3) { }
  public static void j(MediaLibraryServiceLegacyStub a0, MediaSession.ControllerInfo a1, androidx.media.r_2 a2, String a3) { }
  public static void e(MediaLibraryServiceLegacyStub a0, MediaSession.ControllerInfo a1, androidx.media.r_2 a2, android.os.Bundle a3, String a4) { }
  public static void l(MediaLibraryServiceLegacyStub a0, MediaSession.ControllerInfo a1, androidx.media.r_2 a2, android.os.Bundle a3, String a4) { }
  public static void d(MediaLibraryServiceLegacyStub a0, MediaSession.ControllerInfo a1, androidx.media.r_2 a2, android.os.Bundle a3, String a4) { }
  public static class BrowserLegacyCb {
    public static void a(MediaLibraryServiceLegacyStub.BrowserLegacyCb a0, java.util.ArrayList a1) { }
  }
}
