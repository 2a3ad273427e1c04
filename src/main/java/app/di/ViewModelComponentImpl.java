/*
 * View-model-scoped component that supplies the map Hilt uses to create view models. It builds
 * four switch providers, each holding the singleton parent, this component and an index from 0 to
 * 3. It maps them to the same four class-name keys that ActivityComponentImpl lists.
 */
package app.di;

import collections.FrozenMap;

import java.util.Map;

import providers.WrappedMap;

public final class ViewModelComponentImpl extends ViewModelComponentBase {

    public final SingletonComponentImpl singletonComponent;
    public final ViewModelSwitchProvider assistedViewModelProvider;
    public final ViewModelSwitchProvider viewModelProviderC;
    public final ViewModelSwitchProvider viewModelProviderD;
    public final ViewModelSwitchProvider viewModelProviderE;

    public ViewModelComponentImpl(SingletonComponentImpl parent, ActivityRetainedComponentImpl retainedParent) {
        this.singletonComponent = parent;
        this.assistedViewModelProvider = new ViewModelSwitchProvider(parent, this, 0);
        this.viewModelProviderC = new ViewModelSwitchProvider(parent, this, 1);
        this.viewModelProviderD = new ViewModelSwitchProvider(parent, this, 2);
        this.viewModelProviderE = new ViewModelSwitchProvider(parent, this, 3);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return FrozenMap.EMPTY;
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Keys come in the same order as in ActivityComponentImpl.getViewModelKeys, each paired
        // with the provider of the matching index 0 to 3, and a new WrappedMap is made on every
        // call.
        return new WrappedMap(FrozenMap.create(4, new Object[]{"app.sync.PlayerViewModel", this.assistedViewModelProvider, "s9.b", this.viewModelProviderC, "app.watchnext.WatchNextViewModel", this.viewModelProviderD, "app.home.HomeViewModel", this.viewModelProviderE}, null));
    }
}
