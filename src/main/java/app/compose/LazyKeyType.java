package app.compose;

/**
 * Supplies two functions, one returned by getKey and one by getType.
 */
public interface LazyKeyType {
    kotlin.jvm.functions.Function1 getKey();

    kotlin.jvm.functions.Function1 getType();
}
