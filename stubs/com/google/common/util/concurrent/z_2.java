package com.google.common.util.concurrent;

/**
 * Guava's ListenableFuture under the R8 name that the lambda classes in
 * src/main/java/androidx/media3/session use; it hands on to the real type.
 */
public interface z_2<V> extends ListenableFuture<V> {
}
