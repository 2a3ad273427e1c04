package com.google.common.util.concurrent;

/**
 * Guava's SettableFuture under the R8 name that the lambda classes in
 * src/main/java/androidx/media3/session use; it hands on to the real AbstractFuture.
 */
public final class f0_2<V> extends AbstractFuture<V> implements z_2<V> {
}
