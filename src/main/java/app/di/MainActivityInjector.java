/*
 * Injects MainActivity once its context is ready by setting its speechSession to the value of the
 * singleton component's providerO.
 */
package app.di;

import com.calveren.mp.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

import app.sync.PlayerHolder;

import listeners.ContextReadyListener;

public final class MainActivityInjector implements ContextReadyListener {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onReady() {
        MainActivity mainActivity = this.activity;
        // injected is set before the lookup, so repeated onReady calls inject only once.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            // generatedComponent must return an ActivityComponentImpl, since the cast below throws
            // ClassCastException for any other type.
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) mainActivity.generatedComponent();
            ((MainActivity) UnsafeCasts.unsafeCast(mainActivity)).speechSession = (PlayerHolder) ((ActivityComponentImpl) entryPoint)
                    .singletonComponent.providerO.get();
        }
    }
}
