package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Stands in for androidx.activity's OnContextAvailableListener under its renamed name: the
 * listener that an activity runs once its context is there, here without the context argument.
 */
public interface ContextReadyListener extends OnContextAvailableListener {
    void onReady();

    @Override
    default void onContextAvailable(Context context) {
        onReady();
    }
}
