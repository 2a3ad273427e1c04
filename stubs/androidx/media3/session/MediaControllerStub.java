/*
 * ControllerTask is a one-method interface that receives a MediaControllerImplBase, the type that
 * most of the static methods here also take.
 */
package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaControllerStub (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaControllerStub {
  public static void z0(int a0, SessionCommand a1, android.os.Bundle a2, MediaControllerImplBase a3) { }
  public static void A0(MediaControllerImplBase a0) { }
  public static void g(int a0, android.app.PendingIntent a1, MediaControllerImplBase a2) { }
  public static void u0(int a0, java.util.List a1, MediaControllerImplBase a2) { }
  public static void v0(android.os.Bundle a0, MediaControllerImplBase a1) { }
  public static void f(ConnectionState a0, MediaControllerImplBase a1) { }
  public static void D0(SessionPositionInfo a0, MediaControllerImplBase a1) { }
  public static void x0(SessionCommands a0, androidx.media3.common.Player.Commands a1, MediaControllerImplBase a2) { }
  public static void C0(androidx.media3.common.Player.Commands a0, MediaControllerImplBase a1) { }
  public static void y0(String a0, int a1, MediaLibraryService.LibraryParams a2, MediaBrowserImplBase a3) { }
  public static void B0(String a0, int a1, MediaLibraryService.LibraryParams a2, MediaBrowserImplBase a3) { }
  public static void w0(PlayerInfo a0, PlayerInfo.BundlingExclusions a1, MediaControllerImplBase a2) { }
  public static void e(MediaControllerImplBase a0, MediaControllerStub.ControllerTask a1) { }
  public interface ControllerTask {
    void run(MediaControllerImplBase a0);
  }
}
