package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for media3-session's MediaSessionService: a bound service whose binder hands the
 * session that onGetSession gives to a connecting MediaController (in-process, no IPC). The
 * static members and MediaSessionServiceStub are what the lambda classes in
 * src/main/java/androidx/media3/session call; their bodies are empty (no job runs through them).
 */
public abstract class MediaSessionService extends Service {
  public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";

  public abstract MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo);

  @Override
  public IBinder onBind(Intent intent) {
    return new SessionBinder();
  }

  /** What a controller gets on binding: the session for it, or null when the service refuses it. */
  final class SessionBinder extends Binder {
    MediaSession getSession(MediaSession.ControllerInfo controllerInfo) {
      return onGetSession(controllerInfo);
    }
  }

  public static void b(MediaSessionService a0, MediaNotificationManager a1, MediaSession a2) { }
  public static void d(MediaSessionService a0) { }
  public static void a(MediaSessionImpl a0, Intent a1) { }
  public static void c(MediaNotificationManager a0, MediaSession a1) { }
  public static class MediaSessionServiceStub {
    public static void e(MediaSessionService.MediaSessionServiceStub a0, IMediaController a1, androidx.media.z_2 a2, ConnectionRequest a3, boolean a4) { }
  }
}
