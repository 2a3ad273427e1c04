package android.support.v4.media.session;

/**
 * Stand-in for android.support.v4.media.session.MediaSessionCompat$Token (media3-session library internals, renamed): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaSessionCompat$Token {
}
