package function;

/**
 * Stand-in for function.ObjectFunction (media3-session library internals, renamed): only the members that the R8 lambda classes in
 * src/main/java/androidx/media3/session call. No job runs through them, so the bodies are empty.
 */
public interface ObjectFunction {
  Object apply(Object a0);
}
