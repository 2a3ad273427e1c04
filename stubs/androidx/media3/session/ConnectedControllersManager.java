package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.ConnectedControllersManager (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class ConnectedControllersManager {
  public static void c(MediaSessionImpl a0, MediaSession.ControllerInfo a1) { }
  public static void a(ConnectedControllersManager a0, ConnectedControllersManager.AsyncCommand a1, java.util.concurrent.atomic.AtomicBoolean a2, ConnectedControllersManager.ConnectedControllerRecord a3, java.util.concurrent.atomic.AtomicBoolean a4) { }
  public static void b(ConnectedControllersManager a0, java.util.concurrent.atomic.AtomicBoolean a1, ConnectedControllersManager.ConnectedControllerRecord a2, java.util.concurrent.atomic.AtomicBoolean a3) { }
  public static class AsyncCommand {
  }
  public static class ConnectedControllerRecord {
  }
}
