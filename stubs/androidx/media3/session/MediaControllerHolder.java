package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.MediaControllerHolder (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class MediaControllerHolder {
  public static void h(MediaControllerHolder a0, Runnable a1) { }
  public static void i(MediaControllerHolder a0, MediaController a1) { }
}
