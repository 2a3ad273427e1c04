/*
 * Provider that asks the Hilt lifecycle module factory for an activity-retained lifecycle on each
 * get; ActivityRetainedComponentImpl wraps it with CachedProviders.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import providers.InstanceProvider;

public final class ActivityRetainedLifecycleProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
