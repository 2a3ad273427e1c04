package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaSessionImpl (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaSessionImpl {
  public static void B(MediaSessionImpl a0, Runnable a1) { }
  public static void i(MediaSessionImpl a0) { }
  public static void y(MediaSessionImpl a0) { }
  public static void o(MediaSessionImpl a0) { }
  public static void b(MediaSessionImpl a0) { }
  public static void E(MediaSessionImpl a0, com.google.common.util.concurrent.SettableFuture a1) { }
  public static void z(MediaSessionImpl a0, PlayerWrapper a1) { }
  public static void q(MediaSessionImpl a0, MediaSession.ControllerInfo a1, Runnable a2) { }
  public static void w(MediaSessionImpl a0, MediaSession.ControllerInfo a1, Runnable a2) { }
  public static void e(MediaSessionImpl a0, MediaSession.ControllerInfo a1) { }
  public static void n(MediaSessionImpl a0, MediaSession.ControllerInfo a1) { }
  public static void s(MediaSessionImpl a0, MediaSession.ControllerInfo a1) { }
  public static void u(MediaSessionImpl a0, MediaSession.ControllerInfo a1) { }
  public static void C(MediaSessionImpl a0, MediaSession.ControllerInfo a1) { }
  public static void l(MediaSessionImpl a0, MediaSession.ControllerInfo a1) { }
  public static void t(MediaSessionImpl a0, MediaSession.ControllerInfo a1) { }
  public static void r(MediaSessionImpl a0, MediaSession.ControllerInfo a1) { }
  public static void D(MediaSessionImpl a0, MediaSession.ControllerInfo a1) { }
  public static void A(m7.x0_2 a0, MediaSession.ControllerCb a1, int a2) { }
  public static void a(m7.x0_2 a0, MediaSession.ControllerCb a1, int a2) { }
  public static void x(android.os.Bundle a0, MediaSession.ControllerCb a1, int a2) { }
  public static void v(android.os.Bundle a0, MediaSession.ControllerCb a1, int a2) { }
  public static void d(android.os.Bundle a0, MediaSession.ControllerCb a1, int a2) { }
  public static void f(android.app.PendingIntent a0, MediaSession.ControllerCb a1, int a2) { }
  public static void h(PlayerWrapper a0, PlayerWrapper a1, MediaSession.ControllerCb a2, int a3) { }
  public static void g(SessionCommand a0, android.os.Bundle a1, MediaSession.ControllerCb a2, int a3) { }
  public static void p(SessionCommand a0, android.os.Bundle a1, MediaSession.ControllerCb a2, int a3) { }
  public static void j(MediaSessionImpl a0, MediaSession.ControllerCb a1, int a2) { }
  public static void c(SessionCommands a0, androidx.media3.common.Player.Commands a1, MediaSession.ControllerCb a2, int a3) { }
  public static void k(androidx.media3.common.Player.Commands a0, MediaSession.ControllerCb a1, int a2) { }
  public void handleMediaControllerPlayRequest(MediaSession.ControllerInfo a0) { }
  public static class MediaPlayPauseKeyHandler {
    public static void a(MediaSessionImpl.MediaPlayPauseKeyHandler a0, MediaSession.ControllerInfo a1, android.view.KeyEvent a2) { }
  }
  public static class PlayerListener {
    public static void p(boolean a0, MediaSession.ControllerCb a1, int a2) { }
    public static void n(boolean a0, MediaSession.ControllerCb a1, int a2) { }
    public static void w(boolean a0, MediaSession.ControllerCb a1, int a2) { }
    public static void h(androidx.media3.common.PlaybackParameters a0, MediaSession.ControllerCb a1, int a2) { }
    public static void m(androidx.media3.common.Player.PositionInfo a0, androidx.media3.common.Player.PositionInfo a1, int a2, MediaSession.ControllerCb a3, int a4) { }
    public static void s(int a0, MediaSession.ControllerCb a1, int a2) { }
    public static void c(int a0, MediaSession.ControllerCb a1, int a2) { }
    public static void o(int a0, PlayerWrapper a1, MediaSession.ControllerCb a2, int a3) { }
    public static void j(androidx.media3.common.Timeline a0, int a1, MediaSession.ControllerCb a2, int a3) { }
    public static void l(androidx.media3.common.MediaItem a0, int a1, MediaSession.ControllerCb a2, int a3) { }
    public static void f(androidx.media3.common.AudioAttributes a0, MediaSession.ControllerCb a1, int a2) { }
    public static void d(androidx.media3.common.PlaybackException a0, MediaSession.ControllerCb a1, int a2) { }
    public static void a(androidx.media3.common.TrackSelectionParameters a0, MediaSession.ControllerCb a1, int a2) { }
    public static void i(long a0, MediaSession.ControllerCb a1, int a2) { }
    public static void q(long a0, MediaSession.ControllerCb a1, int a2) { }
    public static void t(androidx.media3.common.DeviceInfo a0, MediaSession.ControllerCb a1, int a2) { }
    public static void e(androidx.media3.common.Tracks a0, MediaSession.ControllerCb a1, int a2) { }
    public static void b(androidx.media3.common.VideoSize a0, MediaSession.ControllerCb a1, int a2) { }
    public static void r(float a0, MediaSession.ControllerCb a1, int a2) { }
    public static void u(int a0, boolean a1, MediaSession.ControllerCb a2, int a3) { }
    public static void k(int a0, boolean a1, MediaSession.ControllerCb a2, int a3) { }
    public static void g(androidx.media3.common.MediaMetadata a0, MediaSession.ControllerCb a1, int a2) { }
    public static void v(androidx.media3.common.MediaMetadata a0, MediaSession.ControllerCb a1, int a2) { }
  }
  public interface RemoteControllerTask {
    void run(MediaSession.ControllerCb a0, int a1) throws android.os.RemoteException;
  }
}
