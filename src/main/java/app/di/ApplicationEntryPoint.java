package app.di;

import com.calveren.mp.CalveRenApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker entry point for CalveRenApplication. It is installed in the singleton component and
 * implemented by SingletonComponentBase.
 */
@OriginatingElement(topLevelClass = CalveRenApplication.class)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface ApplicationEntryPoint {
}
