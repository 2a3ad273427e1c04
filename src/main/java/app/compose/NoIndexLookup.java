/*
 * Shared IndexLookup that answers -1 for every object.
 */
package app.compose;

public final class NoIndexLookup implements IndexLookup {
    public static final NoIndexLookup INSTANCE = new NoIndexLookup();

    @Override
    public int getIndex(Object obj) {
        return -1;
    }
}
