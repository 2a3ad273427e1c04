package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.CommandButton (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class CommandButton implements androidx.media3.common.Bundleable {
  public static CommandButton fromBundle(android.os.Bundle a0) { return null; }
  public android.os.Bundle toBundle() { return null; }
}
