package validation;

import dagger.internal.Preconditions;

/**
 * Stands in for Dagger's Preconditions.checkBuilderRequirement under its renamed name, handing
 * on to it: a component builder refuses to build while a required input is unset.
 */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static <T> void requireSet(T value, Class<T> type) {
        Preconditions.checkBuilderRequirement(value, type);
    }
}
