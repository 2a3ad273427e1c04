package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaSessionLegacyStub (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaSessionLegacyStub {
  public static void e(com.google.common.util.concurrent.ListenableFuture a0, android.os.ResultReceiver a1) { }
  public static void c(MediaSessionLegacyStub a0, PlayerWrapper a1) { }
  public static void A(MediaSessionLegacyStub a0, PlayerWrapper a1) { }
  public static void n(MediaSessionLegacyStub a0, SessionCommand a1, android.os.Bundle a2, android.os.ResultReceiver a3, MediaSession.ControllerInfo a4) { }
  public static void b(MediaSessionLegacyStub a0, android.support.v4.media.MediaDescriptionCompat a1, int a2, MediaSession.ControllerInfo a3) { }
  public static void a(MediaSessionLegacyStub a0, long a1, MediaSession.ControllerInfo a2) { }
  public static void m(MediaSessionLegacyStub a0, long a1, MediaSession.ControllerInfo a2) { }
  public static void s(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1) { }
  public static void i(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1) { }
  public static void q(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1) { }
  public static void w(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1) { }
  public static void p(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1) { }
  public static void d(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1) { }
  public static void f(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1) { }
  public static void u(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1) { }
  public static void o(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1) { }
  public static void h(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1) { }
  public static void l(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1, int a2) { }
  public static void t(MediaSessionLegacyStub a0, MediaSession.ControllerInfo a1, int a2) { }
  public static void v(MediaSessionLegacyStub a0, int a1, androidx.media.z_2 a2, MediaSessionLegacyStub.SessionTask a3) { }
  public static void g(MediaSessionLegacyStub a0, android.support.v4.media.MediaDescriptionCompat a1, MediaSession.ControllerInfo a2) { }
  public static void j(MediaSessionLegacyStub a0, androidx.media3.common.Rating a1, MediaSession.ControllerInfo a2) { }
  public static void r(MediaSessionLegacyStub a0, SessionCommand a1, int a2, androidx.media.z_2 a3, MediaSessionLegacyStub.SessionTask a4) { }
  public static void x(MediaSessionLegacyStub a0, float a1, MediaSession.ControllerInfo a2) { }
  public static void y(MediaSessionLegacyStub.SessionTask a0, MediaSession.ControllerInfo a1) { }
  public static void k(MediaSessionLegacyStub a0, SessionCommand a1, android.os.Bundle a2, MediaSession.ControllerInfo a3) { }
  public static void z(MediaSessionLegacyStub a0, androidx.media3.common.MediaItem a1, boolean a2, MediaSession.ControllerInfo a3) { }
  public static class ControllerLegacyCbForBroadcast {
    public static void a(MediaSessionLegacyStub.ControllerLegacyCbForBroadcast a0, java.util.concurrent.atomic.AtomicInteger a1, java.util.List a2, java.util.ArrayList a3, androidx.media3.common.Timeline a4) { }
  }
  public interface SessionTask {
    void run(MediaSession.ControllerInfo a0) throws android.os.RemoteException;
  }
}
