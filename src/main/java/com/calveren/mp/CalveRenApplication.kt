package com.calveren.mp

import android.app.Application

import app.di.ApplicationEntryPoint
import app.di.SingletonComponentImpl

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Holds the app's singleton component: it is built over the application context on first use,
 * and every activity, service and receiver takes its component from here.
 */
class CalveRenApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        SingletonComponentImpl(ApplicationContextModule(this))
    }

    private var injected = false

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // The component is built before anything else runs, as the generated application does.
        if (!injected) {
            injected = true
            UnsafeCasts.unsafeCast<ApplicationEntryPoint>(generatedComponent())
        }
        super.onCreate()
    }
}
