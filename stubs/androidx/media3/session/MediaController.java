package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;


import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Stand-in for media3-session's MediaController: binds to the MediaSessionService that a
 * SessionToken names, gets its session (in-process, no IPC) and sends the player commands that
 * the app calls to the session's player, on the caller's thread (the app's main thread). After
 * release, or once the session is released, commands are ignored. The static members, Builder.a
 * and Listener are what the lambda classes in src/main/java/androidx/media3/session name; their
 * bodies are empty (no job runs through them).
 */
public class MediaController {
  private final Connection connection;
  private final MediaSession session;

  MediaController(Connection connection, MediaSession session) {
    this.connection = connection;
    this.session = session;
  }

  public boolean isConnected() {
    return connection.bound && !session.isReleased();
  }

  public void play() {
    if (isConnected()) session.getPlayer().play();
  }

  public void pause() {
    if (isConnected()) session.getPlayer().pause();
  }

  public void prepare() {
    if (isConnected()) session.getPlayer().prepare();
  }

  public void setPlayWhenReady(boolean playWhenReady) {
    if (isConnected()) session.getPlayer().setPlayWhenReady(playWhenReady);
  }

  public void seekTo(long positionMs) {
    if (isConnected()) session.getPlayer().seekTo(positionMs);
  }

  public void seekToDefaultPosition() {
    if (isConnected()) session.getPlayer().seekToDefaultPosition();
  }

  public long getCurrentPosition() {
    return isConnected() ? session.getPlayer().getCurrentPosition() : 0;
  }

  /** Unbinds from the service; the session and its player stay as they are. */
  public void release() {
    connection.unbind();
  }

  /** Cancels a pending connection, or releases the controller it gave. */
  public static void releaseFuture(Future<? extends MediaController> controllerFuture) {
    if (controllerFuture.cancel(true)) return;
    try {
      Futures.getDone(controllerFuture).release();
    } catch (ExecutionException | RuntimeException e) {
      // The connection failed: there is nothing to release.
    }
  }

  public static final class Builder {
    private final Context context;
    private final SessionToken token;

    public Builder(Context context, SessionToken token) {
      this.context = context;
      this.token = token;
    }

    /** Binds to the token's service; the future completes on the main thread once it connects. */
    public ListenableFuture<MediaController> buildAsync() {
      Connection connection = new Connection(context);
      Intent intent = new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(token.componentName);
      if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
        connection.future.setException(new IllegalStateException("Cannot bind to " + token.componentName));
      }
      return connection.future;
    }

    public static void a(MediaControllerHolder a0, MediaController a1) { }
  }

  static final class Connection implements ServiceConnection {
    final SettableFuture<MediaController> future = SettableFuture.create();
    private final Context context;
    boolean bound = true;

    Connection(Context context) {
      this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
      MediaSession session = binder instanceof MediaSessionService.SessionBinder
          ? ((MediaSessionService.SessionBinder) binder).getSession(new MediaSession.ControllerInfo(context.getPackageName()))
          : null;
      if (session == null) {
        unbind();
        future.setException(new SecurityException("The service " + name + " gave no session"));
      } else if (!future.set(new MediaController(this, session))) {
        unbind();
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      bound = false;
    }

    void unbind() {
      if (bound) {
        bound = false;
        context.unbindService(this);
      }
    }
  }

  public static void a(MediaController a0, MediaController.Listener a1) { }
  public static class Listener {
  }
}
