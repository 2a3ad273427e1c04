/*
 * Stores an object, a list or params, and two ints, so one class can serve as a library session
 * task or as a remote session task. The first constructor fixes the kind at 2 and stores the
 * controller and a list. The second stores a string and params with a kind chosen by the caller.
 * Only the session-task path reads the kind; the remote path ignores it.
 */
package androidx.media3.session;

import java.util.List;

public final class h2_2 implements MediaSessionStub.SessionTask, MediaControllerImplBase.RemoteSessionTask {
    public final int e;
    public final Object r;
    public final int p;
    public final int q;
    public final Object o;

    public h2_2(MediaControllerImplBase mediaControllerImplBase, List list, int page, int pageSize) {
        this.e = 2;
        this.o = mediaControllerImplBase;
        this.r = list;
        this.p = page;
        this.q = pageSize;
    }

    @Override
    public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return switch (e) {
            case 0 -> {
                yield MediaSessionStub.k1((String) o, p, q, (MediaLibraryService.LibraryParams) r, (MediaLibrarySessionImpl) session, controller, seq);
            }
            default -> {
                yield MediaSessionStub.x1((String) o, p, q, (MediaLibraryService.LibraryParams) r, (MediaLibrarySessionImpl) session, controller, seq);
            }
        };
    }

    public h2_2(String str, int page, int pageSize, MediaLibraryService.LibraryParams libraryParams, int i) {
        this.e = i;
        this.o = str;
        this.p = page;
        this.q = pageSize;
        this.r = libraryParams;
    }

    @Override
    public void run(IMediaSession iSession, int seq) {
        // Casts o to the controller and r to a list, matching what the first constructor stores.
        MediaControllerImplBase.O((MediaControllerImplBase) o, (List) r, p, q, iSession, seq);
    }
}
