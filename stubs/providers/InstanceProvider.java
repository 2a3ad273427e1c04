package providers;

import javax.inject.Provider;

/**
 * Stands in for Dagger's Provider under its renamed name in the generated components: the
 * untyped provider that each component field holds.
 */
public interface InstanceProvider extends Provider<Object> {
    @Override
    Object get();
}
