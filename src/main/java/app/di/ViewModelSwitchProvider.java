/*
 * Creates view models on request: get switches on the index given at construction and constructs a
 * new instance each call. The repositories, controllers and preferences it passes come from the
 * singleton component's provider fields. An index of 1, like any index outside 0, 2 and 3, reaches
 * the default and throws AssertionError.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.home.HomeViewModel;
import app.playback.PlaybackController;
import app.sync.PlayerViewModel;
import app.watchnext.WatchNextViewModel;

import com.calveren.mp.data.repository.ChannelRepository;
import com.calveren.mp.data.repository.EpgRepository;
import com.calveren.mp.data.repository.WatchNextRepository;
import com.calveren.mp.data.repository.YouTubeRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import epg.EpgPrefetcher;

import intents.IntentResolver;

import javax.inject.Provider;

import settings.PreferencesManager;

/**
 * The view-model provider of ViewModelComponentImpl: index 0 to 3 pair with the keys of
 * getHiltViewModelMap in the same order, and each get builds a new view model from the
 * singleton's bindings.
 */
public final class ViewModelSwitchProvider implements Provider<ViewModel> {
    /**
     * Source of every dependency the view models take, through its provider fields and application
     * module.
     */
    public final SingletonComponentImpl singletonComponent;

    public final ViewModelComponentImpl viewModelComponent;

    public final int id;

    public ViewModelSwitchProvider(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }

    @Override
    public final ViewModel get() {
        // Nothing here caches the result; each call constructs a fresh view model.
        switch (id) {
            case 0:
                // The built component keeps no SavedStateHandle (see ViewModelComponentBuilderImpl).
                return new PlayerViewModel((ChannelRepository) singletonComponent.providerI.get(), (EpgRepository) singletonComponent.providerJ.get(),
                        (EpgPrefetcher) singletonComponent.providerN.get(), (PlaybackController) singletonComponent.providerM.get(),
                        (PreferencesManager) singletonComponent.providerG.get(), null, (IntentResolver) singletonComponent.providerP.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule));
            case 2:
                // Takes the Watch Next repository from providerS; an object of another type there
                // fails the cast at runtime.
                return new WatchNextViewModel((WatchNextRepository) singletonComponent.providerS.get());
            case 3:
                // The home view model needs only the YouTube repository from providerQ.
                return new HomeViewModel((YouTubeRepository) singletonComponent.providerQ.get());
            default:
                throw new AssertionError(id);
        }
    }
}
