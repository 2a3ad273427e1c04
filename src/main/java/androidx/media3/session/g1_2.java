/*
 * Pairs a kind code with one object, so a single class can act as a consumer, a session task, a
 * controller task, a per-controller callback or a player task. Each interface method switches on
 * the kind on its own and casts the object to the type its branch needs. The kind a caller picks
 * must therefore match both the interface the instance is used through and the object passed.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.view.Surface;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Rating;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;

public final class g1_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, Consumer, MediaSessionStub.ControllerPlayerTask {
    public final int e;
    public final Object o;

    public g1_2(int i, Object object) {
        this.e = i;
        this.o = object;
    }

    @Override
    public void accept(Object listener) {
        // Kind 7 treats the stored object as a Surface and the accepted value as the player; other
        // kinds treat them as the controller and the listener.
        switch (e) {
            case 7:
                MediaSessionStub.e((Surface) o, (PlayerWrapper) listener);
                return;
            default:
                MediaController.a((MediaController) o, (MediaController.Listener) listener);
                return;
        }
    }

    @Override
    public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        switch (e) {
            case 6:
                return MediaSessionStub.z1((Rating) o, session, controller, seq);
            case 8:
                return MediaSessionStub.C0((MediaLibraryService.LibraryParams) o, (MediaLibrarySessionImpl) session, controller, seq);
            // Kinds other than 6 and 8 expect the stored object to be another
            // ControllerPlayerTask, which is handed on with the session, controller and sequence
            // number.
            default:
                return MediaSessionStub.G1((MediaSessionStub.ControllerPlayerTask) o, session, controller, seq);
        }
    }

    @Override
    public void run(MediaControllerImplBase controller) {
        // Only kind 0 unpacks a ConnectionState; every other kind expects a SessionPositionInfo.
        switch (e) {
            case 0:
                MediaControllerStub.f((ConnectionState) o, controller);
                return;
            default:
                MediaControllerStub.D0((SessionPositionInfo) o, controller);
                return;
        }
    }

    @Override
    public void run(MediaSession.ControllerCb controller, int seq) {
        switch (e) {
            case 2:
                MediaSessionImpl.f((PendingIntent) o, controller, seq);
                return;
            case 3:
                MediaSessionImpl.PlayerListener.t((DeviceInfo) o, controller, seq);
                return;
            case 4:
                MediaSessionImpl.PlayerListener.e((Tracks) o, controller, seq);
                return;
            // Kinds outside 2 to 4 expect a VideoSize.
            default:
                MediaSessionImpl.PlayerListener.b((VideoSize) o, controller, seq);
                return;
        }
    }

    @Override
    public void run(PlayerWrapper player, MediaSession.ControllerInfo controller) {
        // Ignores the kind and always casts the stored object to Consumer.
        MediaSessionStub.r1((Consumer) o, player, controller);
    }
}
