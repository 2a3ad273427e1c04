package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.PlayerInfo (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class PlayerInfo {
  public static androidx.media3.common.Bundleable fromBundle(android.os.Bundle a0) { return null; }
  public static class BundlingExclusions {
    public static androidx.media3.common.Bundleable fromBundle(android.os.Bundle a0) { return null; }
  }
}
