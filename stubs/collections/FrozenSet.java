package collections;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Stands in for Guava's RegularImmutableSet under its renamed name: its empty set.
 */
public final class FrozenSet {
    public static final Set EMPTY = ImmutableSet.of();

    private FrozenSet() {
    }
}
