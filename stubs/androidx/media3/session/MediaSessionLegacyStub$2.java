package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaSessionLegacyStub$2 (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaSessionLegacyStub$2 {
  public static void a(MediaSessionLegacyStub$2 a0, int a1, java.util.List a2) { }
}
