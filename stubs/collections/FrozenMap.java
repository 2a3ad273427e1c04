package collections;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Stands in for Guava's RegularImmutableMap under its renamed name: create builds an ImmutableMap
 * from n keys and values that alternate in the array.
 */
public final class FrozenMap {
    public static final Map EMPTY = ImmutableMap.of();

    private FrozenMap() {
    }

    public static Map create(int n, Object[] alternatingKeysAndValues, Object builder) {
        ImmutableMap.Builder<Object, Object> map = ImmutableMap.builderWithExpectedSize(n);
        for (int i = 0; i < n; i++) {
            map.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return map.buildOrThrow();
    }
}
