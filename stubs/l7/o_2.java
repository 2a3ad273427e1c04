package l7;

/**
 * Stand-in for l7.o_2 (media3-session library internals, renamed): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public interface o_2 {
  Object get();
}
