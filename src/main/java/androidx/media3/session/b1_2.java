/*
 * Bundles a media id, a number and library params for both sides of a session. On the controller
 * side, run(base) picks one of two static browser calls by kind. On the session side,
 * run(callback, seq) always calls MediaLibrarySessionImpl.G and ignores the kind.
 */
package androidx.media3.session;

public final class b1_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
  // Selects which of the bundled calls run(MediaControllerImplBase) makes.
  public final int e;
  public final String o;
  public final int p;
  public final MediaLibraryService.LibraryParams q;

  /**
   * The constructor takes the number first and the media id second, but stores the id in o and the
   * number in p.
   */
  public b1_2(int number, String mediaId, int kind, MediaLibraryService.LibraryParams params) {
    this.e = kind;
    this.o = mediaId;
    this.p = number;
    this.q = params;
  }

  @Override
  public void run(MediaControllerImplBase base) {
    switch (e) {
      case 0: {
        MediaLibraryService.LibraryParams params = this.q;
        // The base is cast to a browser implementation, so a plain controller passed here throws
        // ClassCastException.
        MediaBrowserImplBase mediaBrowserImplBase = (MediaBrowserImplBase) base;

        MediaControllerStub.y0(o, p, params, mediaBrowserImplBase);
        return;
      }
      // Any kind other than 0 calls B0 with the same id, number and params.
      default: {
        MediaLibraryService.LibraryParams params = this.q;
        MediaBrowserImplBase mediaBrowserImplBase = (MediaBrowserImplBase) base;

        MediaControllerStub.B0(o, p, params, mediaBrowserImplBase);
        return;
      }
    }
  }

  /**
   * Does not read e, so every instance makes the same call with the callback and its sequence
   * number.
   */
  @Override
  public void run(MediaSession.ControllerCb callback, int seq) {
    int number = this.p;
    MediaLibraryService.LibraryParams params = this.q;

    MediaLibrarySessionImpl.G(o, number, params, callback, seq);
  }
}
