package providers;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Stands in for Dagger's DoubleCheck.provider under its renamed name: hands on to the real
 * DoubleCheck, so a scoped binding is built once.
 */
public final class CachedProviders {
    private CachedProviders() {
    }

    public static InstanceProvider cached(InstanceProvider provider) {
        Provider<Object> checked = DoubleCheck.provider(provider);
        return checked::get;
    }
}
