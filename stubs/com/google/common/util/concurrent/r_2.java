package com.google.common.util.concurrent;

/**
 * Guava's AsyncFunction under the R8 name that the lambda classes in
 * src/main/java/androidx/media3/session use (apply gives a z_2, Guava's ListenableFuture).
 */
public interface r_2 {
  com.google.common.util.concurrent.z_2 apply(Object a0);
}
