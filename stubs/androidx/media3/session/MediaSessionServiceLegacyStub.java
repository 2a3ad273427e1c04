package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaSessionServiceLegacyStub (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaSessionServiceLegacyStub {
  public static void a(MediaSessionServiceLegacyStub a0, java.util.concurrent.atomic.AtomicReference a1, MediaSession.ControllerInfo a2, androidx.media3.common.util.ConditionVariable a3) { }
}
