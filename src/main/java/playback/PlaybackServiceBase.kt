package playback

import androidx.media3.session.MediaSessionService

import app.playback.ServiceInjector

import com.calveren.mp.player.PlaybackService

import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * The injecting base of PlaybackService: before the service's own onCreate runs, its service
 * component (built over the application's singleton) gives it its members through ServiceInjector.
 */
abstract class PlaybackServiceBase : MediaSessionService(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ServiceComponentManager(this) }

    private var injected = false

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ServiceInjector).inject(UnsafeCasts.unsafeCast<PlaybackService>(this))
        }
    }
}
