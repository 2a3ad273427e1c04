package app.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker entry point for BootReceiver, installed in the singleton component: the receiver takes
 * its PreferencesManager from the singleton's provider.
 */
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface SingletonInjector {
}
