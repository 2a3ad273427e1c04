package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaUtils (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaUtils {
  public static void setMediaItemsWithStartIndexAndPosition(PlayerWrapper a0, MediaSession.MediaItemsWithStartPosition a1) { }
}
