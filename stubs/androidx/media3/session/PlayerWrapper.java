package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.PlayerWrapper (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class PlayerWrapper {
  public void pause() { }
  public void seekToNextMediaItem() { }
  public void seekBack() { }
  public void seekToPrevious() { }
  public void seekToPreviousMediaItem() { }
  public void seekForward() { }
  public void seekToNext() { }
  public void stop() { }
  public void prepare() { }
  public void clearMediaItems() { }
}
