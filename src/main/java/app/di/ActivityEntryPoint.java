/*
 * Empty marker interface tying MainActivity to the activity component; ActivityComponentBase
 * implements it, which lets MainActivityInjector cast the activity's generated component to it.
 */
package app.di;

import com.calveren.mp.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ActivityEntryPoint {
}
