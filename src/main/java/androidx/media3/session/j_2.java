/*
 * Holds a target, a string-like object, an int and a bundle-like object for one of three calls. A
 * browser subscribe callback and a controller command both go through accept. A library session
 * helper goes through run, which ignores the tag.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

public final class j_2 implements Consumer, MediaSessionImpl.RemoteControllerTask {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final Object p;
    public final Object q;
    public final int o;
    public final Object r;

    /**
     * Stores str in q and libraryParams in r, the slots that accept branch 0 and run both read
     * from.
     */
    public j_2(Object target, String str, int value, MediaLibraryService.LibraryParams libraryParams, int type) {
        this.e = type;
        this.p = target;
        this.q = str;
        this.o = value;
        this.r = libraryParams;
    }

    public void accept(Object obj) {
        switch (this.e) {
            case 0:
                MediaBrowserImplLegacy.SubscribeCallback.a((MediaBrowserImplLegacy.SubscribeCallback) this.p, (String) this.q, this.o, (MediaLibraryService.LibraryParams) this.r, (MediaBrowser.Listener) obj);
                return;
            default:
                // Reads q as a SessionCommand and r as a Bundle, which is what the four-argument
                // constructor supplies.
                MediaControllerImplBase.S((MediaControllerImplBase) this.p, (SessionCommand) this.q, (Bundle) this.r, this.o, (MediaController.Listener) obj);
                return;
        }
    }

    /**
     * Ignores the tag, so p must be a MediaLibrarySessionImpl, q a String and r LibraryParams.
     */
    public void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaLibrarySessionImpl.L((MediaLibrarySessionImpl) this.p, (String) this.q, this.o, (MediaLibraryService.LibraryParams) this.r, controllerCb, i);
    }

    /**
     * Sets tag 1, which sends accept to the controller helper with the int placed before the
     * listener.
     */
    public j_2(int value, SessionCommand sessionCommand, Bundle bundle, MediaControllerImplBase mediaControllerImplBase) {
        this.e = 1;
        this.p = mediaControllerImplBase;
        this.q = sessionCommand;
        this.r = bundle;
        this.o = value;
    }
}
