/*
 * Activity-retained Hilt component that creates activity component builders and exposes the
 * retained lifecycle. The lifecycle comes from one provider built in the constructor, and each
 * activity builder receives the singleton parent and this component.
 */
package app.di;

import builders.ActivityComponentBuilderImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import providers.CachedProviders;
import providers.InstanceProvider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

    public final InstanceProvider lifecycleProvider;

    public final ActivityRetainedComponentImpl self = this;

    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Built once per component, so every getActivityRetainedLifecycle call reads through the
        // same wrapped provider.
        this.lifecycleProvider = CachedProviders.cached(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(this.singletonComponent, this.self, 15);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
