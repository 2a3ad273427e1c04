/*
 * Pairs a media id with LibraryParams and, by code, runs one of two library handlers for a
 * controller.
 */
package androidx.media3.session;

public final class r2_2 implements MediaSessionStub.SessionTask {
  public final int e;

  public final MediaLibraryService.LibraryParams p;
  public final String o;

  public r2_2(String mediaId, int kind, MediaLibraryService.LibraryParams params) {
    this.e = kind;
    this.o = mediaId;
    this.p = params;
  }

  @Override // androidx.media3.session.MediaSessionStub.SessionTask
  public final Object run(
      MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int controllerVersion) {
    // Both branches cast the session to MediaLibrarySessionImpl and pass the arguments in the same
    // order, so the code only picks h1 for 0 or w0 otherwise.
    switch (this.e) {
      case 0:
        MediaLibraryService.LibraryParams params = this.p;
        return MediaSessionStub.h1(
            this.o, params, (MediaLibrarySessionImpl) sessionImpl, controller, controllerVersion);
      default:
        MediaLibraryService.LibraryParams params2 = this.p;
        return MediaSessionStub.w0(
            this.o, params2, (MediaLibrarySessionImpl) sessionImpl, controller, controllerVersion);
    }
  }
}
