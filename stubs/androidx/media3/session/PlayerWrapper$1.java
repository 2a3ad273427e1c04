package androidx.media3.session;

/**
 * Stand-in for androidx.media3.session.PlayerWrapper$1 (media3-session internals): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public class PlayerWrapper$1 {
  public static void b(PlayerWrapper$1 a0, int a1, int a2) { }
  public static void a(PlayerWrapper$1 a0, int a1, int a2) { }
}
