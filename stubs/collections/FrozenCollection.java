package collections;

import java.util.Spliterator;

/**
 * Stands in for Guava's ImmutableCollection under its renamed name: the spliterator flags of an
 * immutable collection.
 */
public final class FrozenCollection {
    public static final int FLAGS = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED;

    private FrozenCollection() {
    }
}
