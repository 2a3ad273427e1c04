package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.LibraryResult (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class LibraryResult {
  public static androidx.media3.common.Bundleable fromVoidBundle(android.os.Bundle a0) { return null; }
  public static androidx.media3.common.Bundleable fromItemBundle(android.os.Bundle a0) { return null; }
  public static androidx.media3.common.Bundleable fromItemListBundle(android.os.Bundle a0) { return null; }
  public static androidx.media3.common.Bundleable fromUnknownBundle(android.os.Bundle a0) { return null; }
}
