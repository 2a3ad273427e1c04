package providers;

/**
 * Stands in for Dagger's SingleCheck under its renamed name, with the fields that the generated
 * component sets: the delegate is asked once, on the first get.
 */
public final class LazyProvider implements InstanceProvider {
    public static final Object UNSET = new Object();

    public volatile Object instance = UNSET;

    public InstanceProvider delegate;

    @Override
    public Object get() {
        Object local = instance;
        if (local == UNSET) {
            local = delegate.get();
            instance = local;
            delegate = null;
        }
        return local;
    }
}
