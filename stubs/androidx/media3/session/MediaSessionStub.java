package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaSessionStub (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaSessionStub {
  public static void p1(boolean a0, PlayerWrapper a1) { }
  public static void E0(boolean a0, PlayerWrapper a1) { }
  public static void g1(boolean a0, PlayerWrapper a1) { }
  public static void o1(androidx.media3.common.PlaybackParameters a0, PlayerWrapper a1) { }
  public static void U0(PlayerWrapper a0) { }
  public static void c1(PlayerWrapper a0) { }
  public static void q1(PlayerWrapper a0) { }
  public static void A0(int a0, PlayerWrapper a1) { }
  public static void L0(int a0, PlayerWrapper a1) { }
  public static void f1(int a0, PlayerWrapper a1) { }
  public static void J0(int a0, PlayerWrapper a1) { }
  public static void F1(androidx.media3.common.AudioAttributes a0, boolean a1, PlayerWrapper a2) { }
  public static void L1(MediaSessionImpl a0, com.google.common.util.concurrent.SettableFuture a1, androidx.media3.common.util.Consumer a2, com.google.common.util.concurrent.ListenableFuture a3) { }
  public static void j1(int a0, int a1, PlayerWrapper a2) { }
  public static void s1(int a0, int a1, PlayerWrapper a2) { }
  public static void u1(long a0, PlayerWrapper a1) { }
  public static void e(android.view.Surface a0, PlayerWrapper a1) { }
  public static void I1(MediaSessionStub a0, androidx.media3.common.TrackSelectionParameters a1, PlayerWrapper a2) { }
  public static void u0(float a0, PlayerWrapper a1) { }
  public static void m1(float a0, PlayerWrapper a1) { }
  public static void g(MediaSessionStub a0, IMediaController a1) { }
  public static void G0(boolean a0, int a1, PlayerWrapper a2) { }
  public static void f(androidx.media3.common.MediaMetadata a0, PlayerWrapper a1) { }
  public static Object H0(androidx.media3.common.MediaItem a0, long a1, MediaSessionImpl a2, MediaSession.ControllerInfo a3, int a4) { return null; }
  public static void y0(MediaSession.ControllerInfo a0, int a1, com.google.common.util.concurrent.ListenableFuture a2) { }
  public static void t1(MediaSession.ControllerInfo a0, int a1, com.google.common.util.concurrent.ListenableFuture a2) { }
  public static void N0(PlayerWrapper a0, MediaSession.ControllerInfo a1, java.util.List a2) { }
  public static void A1(PlayerWrapper a0, MediaSession.ControllerInfo a1, java.util.List a2) { }
  public static Object b1(m7.x0_2 a0, MediaSessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static Object y1(MediaSessionStub.SessionTask a0, MediaSessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static void D0(MediaSessionImpl a0, MediaSessionStub.MediaItemsWithStartPositionPlayerTask a1, MediaSession.MediaItemsWithStartPosition a2) { }
  public static Object v1(java.util.List a0, int a1, long a2, MediaSessionImpl a3, MediaSession.ControllerInfo a4, int a5) { return null; }
  public static void Y0(MediaSessionStub a0, int a1, long a2, PlayerWrapper a3, MediaSession.ControllerInfo a4) { }
  public static void E1(MediaSessionStub.SessionTask a0, MediaSessionImpl a1, MediaSession.ControllerInfo a2, int a3) { }
  public static Object M0(androidx.media3.common.MediaItem a0, boolean a1, MediaSessionImpl a2, MediaSession.ControllerInfo a3, int a4) { return null; }
  public static Object Z0(java.util.List a0, boolean a1, MediaSessionImpl a2, MediaSession.ControllerInfo a3, int a4) { return null; }
  public static void n1(MediaSessionStub a0, MediaSession.ControllerInfo a1, MediaSessionImpl a2, IMediaController a3) { }
  public static void K1(MediaSessionImpl a0, MediaSession.ControllerInfo a1, MediaSessionStub.MediaItemPlayerTask a2, java.util.List a3) { }
  public static Object K0(java.util.List a0, MediaSessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static Object T0(java.util.List a0, MediaSessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static Object z1(androidx.media3.common.Rating a0, MediaSessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static Object G1(MediaSessionStub.ControllerPlayerTask a0, MediaSessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static void r1(androidx.media3.common.util.Consumer a0, PlayerWrapper a1, MediaSession.ControllerInfo a2) { }
  public static void H1(MediaSessionStub a0, MediaSession.ControllerInfo a1, PlayerWrapper a2) { }
  public static Object F0(String a0, androidx.media3.common.Rating a1, MediaSessionImpl a2, MediaSession.ControllerInfo a3, int a4) { return null; }
  public static Object I0(MediaSessionStub.SessionTask a0, MediaSessionStub.MediaItemsWithStartPositionPlayerTask a1, MediaSessionImpl a2, MediaSession.ControllerInfo a3, int a4) { return null; }
  public static Object R0(MediaSessionStub.SessionTask a0, MediaSessionStub.MediaItemPlayerTask a1, MediaSessionImpl a2, MediaSession.ControllerInfo a3, int a4) { return null; }
  public static Object D1(SessionCommand a0, android.os.Bundle a1, MediaSessionImpl a2, MediaSession.ControllerInfo a3, int a4) { return null; }
  public static Object S0(androidx.media3.common.MediaItem a0, MediaSessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static Object O0(androidx.media3.common.MediaItem a0, MediaSessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static Object e1(androidx.media3.common.MediaItem a0, MediaSessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static void l1(MediaSessionStub a0, MediaSession.ControllerInfo a1) { }
  public static com.google.common.util.concurrent.ListenableFuture x0(MediaSessionImpl a0, MediaSession.ControllerInfo a1, MediaSessionStub.MediaItemsWithStartPositionPlayerTask a2, MediaSession.MediaItemsWithStartPosition a3) { return null; }
  public static com.google.common.util.concurrent.ListenableFuture P0(MediaSessionImpl a0, MediaSession.ControllerInfo a1, MediaSessionStub.MediaItemPlayerTask a2, java.util.List a3) { return null; }
  public static void v0(MediaSessionStub a0, int a1, PlayerWrapper a2, MediaSession.ControllerInfo a3) { }
  public static void z0(MediaSessionStub a0, int a1, PlayerWrapper a2, MediaSession.ControllerInfo a3) { }
  public static void J1(MediaSessionStub a0, int a1, PlayerWrapper a2, MediaSession.ControllerInfo a3, java.util.List a4) { }
  public static void Q0(MediaSessionStub a0, int a1, PlayerWrapper a2, MediaSession.ControllerInfo a3, java.util.List a4) { }
  public static void a1(MediaSessionStub a0, int a1, PlayerWrapper a2, MediaSession.ControllerInfo a3, java.util.List a4) { }
  public static void B1(MediaSessionStub a0, int a1, int a2, PlayerWrapper a3, MediaSession.ControllerInfo a4) { }
  public static void C1(MediaSessionStub a0, int a1, int a2, PlayerWrapper a3, MediaSession.ControllerInfo a4, java.util.List a5) { }
  public static Object W0(MediaSessionStub.SessionTask a0, MediaLibrarySessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static Object h1(String a0, MediaLibraryService.LibraryParams a1, MediaLibrarySessionImpl a2, MediaSession.ControllerInfo a3, int a4) { return null; }
  public static Object w0(String a0, MediaLibraryService.LibraryParams a1, MediaLibrarySessionImpl a2, MediaSession.ControllerInfo a3, int a4) { return null; }
  public static Object k1(String a0, int a1, int a2, MediaLibraryService.LibraryParams a3, MediaLibrarySessionImpl a4, MediaSession.ControllerInfo a5, int a6) { return null; }
  public static Object x1(String a0, int a1, int a2, MediaLibraryService.LibraryParams a3, MediaLibrarySessionImpl a4, MediaSession.ControllerInfo a5, int a6) { return null; }
  public static Object X0(String a0, MediaLibrarySessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static Object w1(String a0, MediaLibrarySessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public static Object C0(MediaLibraryService.LibraryParams a0, MediaLibrarySessionImpl a1, MediaSession.ControllerInfo a2, int a3) { return null; }
  public interface ControllerPlayerTask {
    void run(PlayerWrapper a0, MediaSession.ControllerInfo a1);
  }
  public interface MediaItemPlayerTask {
    void run(PlayerWrapper a0, MediaSession.ControllerInfo a1, java.util.List a2);
  }
  public interface MediaItemsWithStartPositionPlayerTask {
    void run(PlayerWrapper a0, MediaSession.MediaItemsWithStartPosition a1);
  }
  public interface SessionTask {
    Object run(MediaSessionImpl a0, MediaSession.ControllerInfo a1, int a2);
  }
}
