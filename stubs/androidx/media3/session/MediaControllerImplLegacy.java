/*
 * Besides the legacy controller's static members, ControllerCompatCallback.b is the one method
 * here that returns a result, and it always gives false.
 */
package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaControllerImplLegacy (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaControllerImplLegacy {
  public static void o(MediaControllerImplLegacy a0, androidx.media3.common.Player.Listener a1) { }
  public static void t(MediaControllerImplLegacy a0, androidx.media3.common.Player.Listener a1, androidx.media3.common.FlagSet a2) { }
  public static void p(androidx.media3.common.PlaybackException a0, androidx.media3.common.Player.Listener a1) { }
  public static void k(androidx.media3.common.PlaybackException a0, androidx.media3.common.Player.Listener a1) { }
  public static void h(MediaControllerImplLegacy a0) { }
  public static void b(MediaControllerImplLegacy a0) { }
  public static void q(MediaControllerImplLegacy a0, java.util.concurrent.atomic.AtomicInteger a1, java.util.List a2, java.util.ArrayList a3, int a4) { }
  public static void g(MediaControllerImplLegacy a0, android.support.v4.media.session.MediaSessionCompat$Token a1) { }
  public static void r(MediaControllerImplLegacy a0, MediaControllerImplLegacy.ControllerInfo a1, MediaController.Listener a2) { }
  public static void n(MediaControllerImplLegacy a0, MediaControllerImplLegacy.ControllerInfo a1, MediaController.Listener a2) { }
  public static void f(MediaControllerImplLegacy a0, MediaControllerImplLegacy.ControllerInfo a1, MediaController.Listener a2) { }
  public static void x(MediaControllerImplLegacy.ControllerInfo a0, java.lang.Integer a1, androidx.media3.common.Player.Listener a2) { }
  public static void v(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void c(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void w(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void e(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void y(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void l(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void m(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void u(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void s(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void a(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void j(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void i(MediaControllerImplLegacy.ControllerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void d(MediaControllerImplLegacy.ControllerInfo a0, MediaControllerImplLegacy.ControllerInfo a1, java.lang.Integer a2, androidx.media3.common.Player.Listener a3) { }
  public static class ControllerCompatCallback {
    public static void d(MediaControllerImplLegacy.ControllerCompatCallback a0, boolean a1, MediaController.Listener a2) { }
    public static boolean b(MediaControllerImplLegacy.ControllerCompatCallback a0, android.os.Message a1) { return false; }
    public static void a(MediaControllerImplLegacy.ControllerCompatCallback a0, android.os.Bundle a1, MediaController.Listener a2) { }
    public static void c(MediaControllerImplLegacy.ControllerCompatCallback a0, String a1, android.os.Bundle a2, MediaController.Listener a3) { }
  }
  public static class ControllerInfo {
  }
}
