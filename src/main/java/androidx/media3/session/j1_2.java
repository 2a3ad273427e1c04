/*
 * Defers a call into the legacy library service stub as a Runnable, holding the stub, controller,
 * result, bundle and string until run. The constructor's parameter order sets the tag. Controller
 * first with bundle before string gives 1, controller first with string before bundle gives 2, and
 * string first gives 0. All three branches receive the five fields in the same order.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media.r_2;

public final class j1_2 implements Runnable {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final MediaLibraryServiceLegacyStub o;
    public final MediaSession.ControllerInfo p;
    /**
     * Handed to the chosen stub helper unchanged.
     */
    public final r_2 q;
    public final Bundle r;
    public final String s;

    public j1_2(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, r_2 result, Bundle bundle, String str) {
        this.e = 1;
        this.o = mediaLibraryServiceLegacyStub;
        this.p = controllerInfo;
        this.q = result;
        this.r = bundle;
        this.s = str;
    }

    /**
     * Tag 0 calls e, tag 1 calls l, and tag 2 reaches d through the default branch.
     */
    public final void run() {
        switch (this.e) {
            case 0:
                MediaLibraryServiceLegacyStub.e(this.o, this.p, this.q, this.r, this.s);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.l(this.o, this.p, this.q, this.r, this.s);
                return;
            default:
                MediaLibraryServiceLegacyStub.d(this.o, this.p, this.q, this.r, this.s);
                return;
        }
    }

    public j1_2(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, r_2 result, String str, Bundle bundle) {
        this.e = 2;
        this.o = mediaLibraryServiceLegacyStub;
        this.p = controllerInfo;
        this.q = result;
        this.s = str;
        this.r = bundle;
    }

    public j1_2(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, String str, MediaSession.ControllerInfo controllerInfo, r_2 result, Bundle bundle) {
        this.e = 0;
        this.o = mediaLibraryServiceLegacyStub;
        this.s = str;
        this.p = controllerInfo;
        this.q = result;
        this.r = bundle;
    }
}
