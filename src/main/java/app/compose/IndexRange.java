/*
 * Describes a run of items from startIndex with a positive size, along with their key and type
 * functions; the constructor rejects bad bounds.
 */
package app.compose;

public final class IndexRange {
    public final LazyKeyType key;
    public final int size;
    public final int startIndex;

    public IndexRange(int startIndex, int size, LazyKeyType key) {
        this.startIndex = startIndex;
        this.size = size;
        this.key = key;
        // Checks run after the fields are set, but a throw means no object is returned. Example:
        // startIndex 3 with size 0 fails the second check.
        if (startIndex < 0) {
            String message = g0.i_2.g(startIndex, "startIndex should be >= 0, but was ");
            throw new IllegalArgumentException(message.toString());
        }
        if (size <= 0) {
            String message = g0.i_2.g(size, "size should be >0, but was ");
            throw new IllegalArgumentException(message.toString());
        }
    }
}
