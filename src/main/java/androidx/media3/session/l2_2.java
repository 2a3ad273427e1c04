/*
 * Turns a list into a session task. run passes the list, with the session, controller and int, to
 * K0 for tag 0 or to T0 otherwise, and returns that result.
 */
package androidx.media3.session;

import collections.ItemList;

import java.util.List;

public final class l2_2 implements MediaSessionStub.SessionTask {
    // Selects which of the calls below this instance makes.
    public final int e;
    public final List o;

    /**
     * Keeps the ItemList as a plain List, which is the type both helpers receive.
     */
    public l2_2(int type, ItemList itemList) {
        this.e = type;
        this.o = itemList;
    }

    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        int type = this.e;
        List list = this.o;
        switch (type) {
            case 0:
                return MediaSessionStub.K0(list, mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.T0(list, mediaSessionImpl, controllerInfo, i);
        }
    }
}
