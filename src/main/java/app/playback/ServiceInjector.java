package app.playback;

import app.di.ServiceComponentImpl;

import com.calveren.mp.player.PlaybackService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of PlaybackService, installed in the service component: inject gives the service the
 * singleton's PlaybackController.
 */
@OriginatingElement(topLevelClass = PlaybackService.class)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface ServiceInjector {
    default void inject(PlaybackService service) {
        service.playerManager = (PlaybackController) ((ServiceComponentImpl) this).singletonComponent.providerM.get();
    }
}
