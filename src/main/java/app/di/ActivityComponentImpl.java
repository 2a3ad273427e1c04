/*
 * Activity-scoped Hilt component that hands out builders for fragment, view and view model
 * components. It keeps its singleton and activity-retained parents and passes them to each builder
 * it creates. It also pairs a fresh view model component builder with the key map when making the
 * view model factory. Every method creates new objects on each call.
 */
package app.di;

import builders.FragmentComponentBuilderImpl;

import collections.FrozenMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

import providers.WrappedMap;

import views.ViewComponentBuilderImpl;

public final class ActivityComponentImpl extends ActivityComponentBase {

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Alias of this, passed to fragment builders as their activity parent.
     */
    public final ActivityComponentImpl activityComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new view model builder, which must still receive a SavedStateHandle
        // and a ViewModelLifecycle before its build succeeds.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    /**
     * These four keys must match those in ViewModelComponentImpl.getHiltViewModelMap. Hilt treats
     * only keys listed here as injectable view models. Each key is its view model's class name, as
     * WrappedMap looks a class up; no class of the tree answers to "s9.b".
     */
    @Override
    public final Map getViewModelKeys() {
        // The array holds key and value in turn, four pairs to match the declared size of 4, and
        // every value is Boolean.TRUE.
        return new WrappedMap(FrozenMap.create(4, new Object[]{"app.sync.PlayerViewModel", Boolean.TRUE, "s9.b", Boolean.TRUE, "app.watchnext.WatchNextViewModel", Boolean.TRUE, "app.home.HomeViewModel", Boolean.TRUE}, null));
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }
}
