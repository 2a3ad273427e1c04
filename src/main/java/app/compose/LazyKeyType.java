package app.compose;

/**
 * Supplies two functions, one returned by getKey and one by getType.
 */
public interface LazyKeyType {
    ta.c_2 getKey();

    ta.c_2 getType();
}
