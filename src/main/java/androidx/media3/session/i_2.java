/*
 * Packs one call into an object that can be handed to listener sets, consumers, and session or
 * controller task queues. The constructor stores a target, an argument and an int tag. Whichever
 * interface method is invoked later uses the tag to pick one static helper, then passes the stored
 * pair plus the values the caller supplies. Nothing is changed after construction, so an instance
 * can be run more than once. The tag and the stored objects must agree, because each branch casts
 * them to fixed types and a mismatch throws ClassCastException when the method runs.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * An instance does its intended call only through the interface whose switch maps its tag to a
 * branch with matching casts.
 */
public final class i_2 implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
    // Selects which of the calls below this instance makes.
    public final int e;
    /**
     * Cast per branch, usually to the object the call acts on; for tag 17 it holds the Rating
     * instead.
     */
    public final Object o;
    /**
     * Cast per branch to a Bundle, PendingIntent, parameters object or task; for tag 17 it holds
     * the String.
     */
    public final Object p;

    /**
     * Stores the values as given, so the caller must pass them in the types that the tag's branch
     * casts to.
     */
    public i_2(Object target, Object argument, int type) {
        this.e = type;
        this.o = target;
        this.p = argument;
    }

    public void accept(Object obj) {
        switch (this.e) {
            case 0:
                MediaBrowserImplLegacy$2.o0((MediaBrowserImplLegacy$2) this.o, (String) this.p, (MediaBrowser.Listener) obj);
                return;
            case 6:
                MediaControllerImplBase.p0((MediaControllerImplBase) this.o, (Bundle) this.p, (MediaController.Listener) obj);
                return;
            case 7:
                MediaControllerImplBase.D0((MediaControllerImplBase) this.o, (PendingIntent) this.p, (MediaController.Listener) obj);
                return;
            case 8:
                MediaControllerImplBase.h((MediaControllerImplBase) this.o, (SessionCommands) this.p, (MediaController.Listener) obj);
                return;
            case 10:
                MediaControllerImplLegacy.ControllerCompatCallback.a((MediaControllerImplLegacy.ControllerCompatCallback) this.o, (Bundle) this.p, (MediaController.Listener) obj);
                return;
            case 15:
                MediaSessionStub.I1((MediaSessionStub) this.o, (TrackSelectionParameters) this.p, (PlayerWrapper) obj);
                return;
            // Every tag not listed above lands here. For example, an instance with tag 17 would
            // reach H1 and fail on the MediaSessionStub cast.
            default:
                MediaSessionStub.H1((MediaSessionStub) this.o, (MediaSession.ControllerInfo) this.p, (PlayerWrapper) obj);
                return;
        }
    }

    /**
     * Tag 5 passes a MediaItem and an Integer; every other tag goes to the legacy controller
     * helper.
     */
    public void invoke(Object obj) {
        switch (this.e) {
            case 5:
                MediaControllerImplBase.u((MediaItem) this.o, (Integer) this.p, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.x((MediaControllerImplLegacy.ControllerInfo) this.o, (Integer) this.p, (Player.Listener) obj);
                return;
        }
    }

    /**
     * Returns whatever the chosen MediaSessionStub helper returns.
     */
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        switch (this.e) {
            // The String is read from p and the Rating from o, which is how the String and Rating
            // constructor stores them.
            case 17:
                return MediaSessionStub.F0((String) this.p, (Rating) this.o, mediaSessionImpl, controllerInfo, i);
            case 18:
                return MediaSessionStub.I0((MediaSessionStub.SessionTask) this.o, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) this.p, mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.R0((MediaSessionStub.SessionTask) this.o, (MediaSessionStub.MediaItemPlayerTask) this.p, mediaSessionImpl, controllerInfo, i);
        }
    }

    /**
     * Fixes the tag at 17, so the three-argument run sends this pair to F0.
     */
    public i_2(String str, Rating rating) {
        this.e = 17;
        this.p = str;
        this.o = rating;
    }

    /**
     * The session binder and int from the caller are appended after the stored target and
     * argument.
     */
    public void run(IMediaSession iMediaSession, int i) {
        switch (this.e) {
            case 1:
                MediaControllerImplBase.a1((MediaControllerImplBase) this.o, (TrackSelectionParameters) this.p, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.E0((MediaControllerImplBase) this.o, (Rating) this.p, iMediaSession, i);
                return;
            case 3:
                MediaControllerImplBase.d1((MediaControllerImplBase) this.o, (PlaybackParameters) this.p, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.Q((MediaControllerImplBase) this.o, (MediaMetadata) this.p, iMediaSession, i);
                return;
        }
    }

    /**
     * Ignores the tag; o and p must hold a PlayerInfo and its bundling exclusions.
     */
    public void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.w0((PlayerInfo) this.o, (PlayerInfo.BundlingExclusions) this.p, mediaControllerImplBase);
    }

    /**
     * Ignores the tag; both stored values must be PlayerWrapper instances.
     */
    public void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.h((PlayerWrapper) this.o, (PlayerWrapper) this.p, controllerCb, i);
    }

    /**
     * Tag 13 passes a media description and any other tag passes a Rating, each with the stored
     * legacy stub.
     */
    public void run(MediaSession.ControllerInfo controllerInfo) {
        switch (this.e) {
            case 13:
                MediaSessionLegacyStub.g((MediaSessionLegacyStub) this.o, (MediaDescriptionCompat) this.p, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.j((MediaSessionLegacyStub) this.o, (Rating) this.p, controllerInfo);
                return;
        }
    }
}
