/*
 * Reopens the app's UI after the device boots. On a boot or quick-boot broadcast it reads the last
 * stored channel id and opens EpgActivity, asking it to auto-play that channel. When no id is
 * stored it opens MainActivity. The preferences manager is set once per receiver instance by
 * inject, which must run before the coroutine reads it.
 */
package com.calveren.mp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.calveren.mp.EpgActivity
import com.calveren.mp.MainActivity

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.UnsafeCasts

import app.di.SingletonComponentImpl

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import preferences.PreferencesManager

@AndroidEntryPoint
class BootReceiver : BroadcastReceiver() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Inject
    lateinit var repository: PreferencesManager

    @Volatile
    private var injected = false
    private val lock = Any()

    /**
     * Double-checked locking: the volatile flag lets later calls skip the lock, and the second
     * check inside the lock keeps two concurrent calls from both fetching the preferences manager.
     */
    private fun inject(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    val component =
                        BroadcastReceiverComponentManager.generatedComponent(context) as GeneratedComponent
                    UnsafeCasts.unsafeCast<BootReceiver>(this).repository =
                        (component as SingletonComponentImpl).preferencesManagerProvider.get() as PreferencesManager
                    injected = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        inject(context, intent)
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON" -> {
                // Held until the coroutine ends, so the process lives until the activity is started.
                val pending = goAsync()
                scope.launch {
                    // firstOrNull takes only the first value the flow emits and then stops
                    // collecting, so the coroutine can end and finish the pending broadcast.
                    val last = repository.lastChannelId.firstOrNull()

                    if (!last.isNullOrBlank()) {
                        val epgIntent = Intent(context, EpgActivity::class.java).apply {
                            putExtra("AUTO_PLAY_CHANNEL_ID", last)
                            // NEW_TASK is needed because the start comes from a receiver context
                            // rather than from an activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(epgIntent)
                        return@launch
                    }

                    val mainIntent = Intent(context, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(mainIntent)
                }.invokeOnCompletion { pending.finish() }
            }
        }
    }
}
