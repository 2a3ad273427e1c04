/*
 * Nothing here reaches a session, a player or a listener: FlushCommandQueueHandler.a, the one
 * method with a result, gives false for any message, and onRenderedFirstFrame, the class's only
 * instance method, does nothing.
 */
package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaControllerImplBase (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaControllerImplBase {
  public static void J0(MediaControllerImplBase a0, long a1, IMediaSession a2, int a3) { }
  public static void b(boolean a0, androidx.media3.common.Player.Listener a1) { }
  public static void z0(MediaControllerImplBase a0, android.view.Surface a1, IMediaSession a2, int a3) { }
  public static void d(MediaControllerImplBase a0, android.view.Surface a1, IMediaSession a2, int a3) { }
  public static void L(androidx.media3.common.PlaybackParameters a0, androidx.media3.common.Player.Listener a1) { }
  public static void Y(androidx.media3.common.PlaybackParameters a0, androidx.media3.common.Player.Listener a1) { }
  public static void k0(MediaControllerImplBase a0, int a1, java.util.List a2, IMediaSession a3, int a4) { }
  public static void z(androidx.media3.common.Player.Listener a0) { }
  public static void h1(MediaControllerImplBase a0, androidx.media3.common.MediaItem a1, IMediaSession a2, int a3) { }
  public static void D(MediaControllerImplBase a0, androidx.media3.common.MediaItem a1, IMediaSession a2, int a3) { }
  public static void B(int a0, androidx.media3.common.Player.Listener a1) { }
  public static void W0(MediaControllerImplBase a0, boolean a1, int a2, IMediaSession a3, int a4) { }
  public static void q0(MediaControllerImplBase a0, int a1, long a2, IMediaSession a3, int a4) { }
  public static void Z0(androidx.media3.common.AudioAttributes a0, androidx.media3.common.Player.Listener a1) { }
  public static void P0(MediaControllerImplBase a0, int a1, androidx.media3.common.Player.Listener a2) { }
  public static void f1(MediaControllerImplBase a0, int a1, androidx.media3.common.Player.Listener a2) { }
  public static void o(MediaControllerImplBase a0, int a1, androidx.media3.common.Player.Listener a2) { }
  public static void v0(MediaControllerImplBase a0, int a1, androidx.media3.common.Player.Listener a2) { }
  public static void r(MediaControllerImplBase a0, int a1, androidx.media3.common.Player.Listener a2) { }
  public static void f(MediaControllerImplBase a0, int a1, androidx.media3.common.Player.Listener a2) { }
  public static void g(MediaControllerImplBase a0, int a1, IMediaSession a2, int a3) { }
  public static void K0(MediaControllerImplBase a0, int a1, IMediaSession a2, int a3) { }
  public static void I0(MediaControllerImplBase a0, int a1, IMediaSession a2, int a3) { }
  public static void T(MediaControllerImplBase a0, int a1, IMediaSession a2, int a3) { }
  public static void n0(MediaControllerImplBase a0, int a1, IMediaSession a2, int a3) { }
  public static void Y0(MediaControllerImplBase a0, int a1, IMediaSession a2, int a3) { }
  public static void K(androidx.media3.common.PlaybackException a0, androidx.media3.common.Player.Listener a1) { }
  public static void G(androidx.media3.common.PlaybackException a0, androidx.media3.common.Player.Listener a1) { }
  public static void O(MediaControllerImplBase a0, java.util.List a1, int a2, int a3, IMediaSession a4, int a5) { }
  public static void J(androidx.media3.common.TrackSelectionParameters a0, androidx.media3.common.Player.Listener a1) { }
  public static void H(MediaControllerImplBase a0) { }
  public static void G0(MediaControllerImplBase a0, androidx.media3.common.Player.Listener a1) { }
  public static void y0(MediaControllerImplBase a0, androidx.media3.common.Player.Listener a1) { }
  public static void w(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void c(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void o0(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void B0(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void V(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void H0(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void N0(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void y(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void b1(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void g1(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void e1(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void r0(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void n(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void l(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void i1(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void u0(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void t(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void T0(MediaControllerImplBase a0, IMediaSession a1, int a2) { }
  public static void w0(MediaControllerImplBase a0, androidx.media3.common.Player.Listener a1, androidx.media3.common.FlagSet a2) { }
  public static void s(int a0, int a1, androidx.media3.common.Player.Listener a2) { }
  public static void u(androidx.media3.common.MediaItem a0, java.lang.Integer a1, androidx.media3.common.Player.Listener a2) { }
  public static void a1(MediaControllerImplBase a0, androidx.media3.common.TrackSelectionParameters a1, IMediaSession a2, int a3) { }
  public static void E0(MediaControllerImplBase a0, androidx.media3.common.Rating a1, IMediaSession a2, int a3) { }
  public static void d1(MediaControllerImplBase a0, androidx.media3.common.PlaybackParameters a1, IMediaSession a2, int a3) { }
  public static void Q(MediaControllerImplBase a0, androidx.media3.common.MediaMetadata a1, IMediaSession a2, int a3) { }
  public static void a(MediaControllerImplBase a0, int a1, androidx.media3.common.MediaItem a2, IMediaSession a3, int a4) { }
  public static void k1(MediaControllerImplBase a0, int a1, androidx.media3.common.MediaItem a2, IMediaSession a3, int a4) { }
  public static void U0(MediaControllerImplBase a0, com.google.common.util.concurrent.ListenableFuture a1, int a2) { }
  public static void R(MediaControllerImplBase a0, float a1, IMediaSession a2, int a3) { }
  public static void R0(MediaControllerImplBase a0, float a1, IMediaSession a2, int a3) { }
  public static void I(MediaControllerImplBase a0, java.util.List a1, IMediaSession a2, int a3) { }
  public static void p(MediaControllerImplBase a0, java.util.List a1, IMediaSession a2, int a3) { }
  public static void c1(float a0, androidx.media3.common.Player.Listener a1) { }
  public static void Q0(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void X0(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void U(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void C0(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void Z(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void F(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void M(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void m0(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void j0(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void e0(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void d0(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void L0(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void m(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void E(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void f0(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void A(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void X(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void j(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void P(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void k(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void j1(PlayerInfo a0, androidx.media3.common.Player.Listener a1) { }
  public static void x0(MediaControllerImplBase a0, String a1, androidx.media3.common.Rating a2, IMediaSession a3, int a4) { }
  public static void c0(MediaControllerImplBase a0, SessionCommand a1, android.os.Bundle a2, IMediaSession a3, int a4) { }
  public static void i0(MediaControllerImplBase a0, boolean a1, androidx.media3.common.Player.Listener a2) { }
  public static void e(MediaControllerImplBase a0, boolean a1, androidx.media3.common.Player.Listener a2) { }
  public static void l0(MediaControllerImplBase a0, boolean a1, IMediaSession a2, int a3) { }
  public static void b0(MediaControllerImplBase a0, boolean a1, IMediaSession a2, int a3) { }
  public static void i(MediaControllerImplBase a0, boolean a1, IMediaSession a2, int a3) { }
  public static void O0(MediaControllerImplBase a0, androidx.media3.common.MediaItem a1, boolean a2, IMediaSession a3, int a4) { }
  public static void N(MediaControllerImplBase a0, androidx.media3.common.AudioAttributes a1, boolean a2, IMediaSession a3, int a4) { }
  public static void h0(MediaControllerImplBase a0, java.util.List a1, boolean a2, IMediaSession a3, int a4) { }
  public static void t0(MediaControllerImplBase a0, int a1, int a2, IMediaSession a3, int a4) { }
  public static void g0(MediaControllerImplBase a0, int a1, int a2, IMediaSession a3, int a4) { }
  public static void x(MediaControllerImplBase a0, int a1, int a2, IMediaSession a3, int a4) { }
  public static void C(PlayerInfo a0, java.lang.Integer a1, androidx.media3.common.Player.Listener a2) { }
  public static void q(PlayerInfo a0, java.lang.Integer a1, androidx.media3.common.Player.Listener a2) { }
  public static void V0(PlayerInfo a0, java.lang.Integer a1, androidx.media3.common.Player.Listener a2) { }
  public static void A0(androidx.media3.common.MediaMetadata a0, androidx.media3.common.Player.Listener a1) { }
  public static void S(MediaControllerImplBase a0, SessionCommand a1, android.os.Bundle a2, int a3, MediaController.Listener a4) { }
  public static void F0(MediaControllerImplBase a0, boolean a1, int a2, MediaController.Listener a3) { }
  public static void s0(MediaControllerImplBase a0, MediaController.Listener a1) { }
  public static void p0(MediaControllerImplBase a0, android.os.Bundle a1, MediaController.Listener a2) { }
  public static void D0(MediaControllerImplBase a0, android.app.PendingIntent a1, MediaController.Listener a2) { }
  public static void h(MediaControllerImplBase a0, SessionCommands a1, MediaController.Listener a2) { }
  public void onRenderedFirstFrame() { }
  public static class FlushCommandQueueHandler {
    public static boolean a(MediaControllerImplBase.FlushCommandQueueHandler a0, android.os.Message a1) { return false; }
  }
  public interface RemoteSessionTask {
    void run(IMediaSession a0, int a1) throws android.os.RemoteException;
  }
  public static class SurfaceCallback {
    public static void b(MediaControllerImplBase.SurfaceCallback a0, IMediaSession a1, int a2) { }
    public static void c(MediaControllerImplBase.SurfaceCallback a0, IMediaSession a1, int a2) { }
    public static void a(MediaControllerImplBase.SurfaceCallback a0, IMediaSession a1, int a2) { }
    public static void d(MediaControllerImplBase.SurfaceCallback a0, IMediaSession a1, int a2) { }
  }
}
