/*
 * Holds a browser, media id, page, params and a kind code, so a listener notification can be
 * delivered later through Consumer.accept. Kind 0 calls one MediaBrowserImplBase helper and any
 * other kind calls a second, each with the same arguments.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class g_2 implements Consumer {
    public final int e;
    public final MediaBrowserImplBase o;
    public final String p;
    public final int q;
    public final MediaLibraryService.LibraryParams r;

    /**
     * The kind comes fourth in the parameter list, after the page and before the params.
     */
    public g_2(MediaBrowserImplBase base, String mediaId, int page, int i, MediaLibraryService.LibraryParams params) {
        this.e = i;
        this.o = base;
        this.p = mediaId;
        this.q = page;
        this.r = params;
    }

    @Override
    public final void accept(Object obj) {
        switch (e) {
            case 0: {
                MediaLibraryService.LibraryParams libraryParams = this.r;
                // The accepted value must be a MediaBrowser.Listener; the stored fields are passed
                // in browser, media id, page, params order.
                MediaBrowser.Listener listener = (MediaBrowser.Listener) obj;
                MediaBrowserImplBase.l1(this.o, p, this.q, libraryParams, listener);
                break;
            }
            default: {
                MediaLibraryService.LibraryParams libraryParams = this.r;
                MediaBrowser.Listener listener = (MediaBrowser.Listener) obj;
                MediaBrowserImplBase.m1(this.o, p, this.q, libraryParams, listener);
                break;
            }
        }
    }
}
