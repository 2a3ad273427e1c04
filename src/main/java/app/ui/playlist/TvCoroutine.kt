/*
 * Suspend helpers for the TV player UI: timed loops and delay-then-act steps that update state
 * holders or fire callbacks, plus PlayerViewModel extensions that use its repository, preferences,
 * channel list and events. Several helpers check a condition first and return at once when it
 * fails.
 */
package app.ui.playlist

import androidx.lifecycle.viewModelScope
import app.deeplink.SuspendBlock
import app.events.PlayerEventCollector
import app.flow.ChannelListCondition
import app.playback.PlaybackError
import app.sync.PlayerHolder
import app.sync.PlayerViewModel
import app.sync.SyncCoroutine
import app.ui.remote.AltRefocusMode
import app.ui.remote.PassiveMode
import app.ui.remote.RefocusMode
import app.ui.remote.TvPlayerScreens
import app.ui.state.UiMode
import app.ui.util.ComposeHelpers
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import l0.a1_2
import l0.i2_2

object TvCoroutine {

    suspend fun CoroutineScope.pollTimestamps(target: a1_2) {
        // The loop ends once the scope is cancelled; the first timestamp arrives after 30 s, then
        // one every 30 s.
        while (isActive) {
            delay(30000)
            val now = System.currentTimeMillis()
            target.f(now)
        }
    }

    suspend fun trimIndex(target: z.s_2, value: i2_2<*>) {
        val idx = (value.value as Number).toInt()
        // A negative index is left alone; otherwise it steps down by one, floored at 0, so 3
        // becomes 2 and 0 stays 0.
        if (idx >= 0) {
            val newIdx = idx - 1
            val clamped = newIdx.coerceAtLeast(0)
            target.l(clamped)
        }
    }

    suspend fun pollUntilReady(value: i2_2<*>, callback: b1.l_2) {
        // The callback runs once, after 300 ms, only if value unboxes to false.
        if (!ComposeHelpers.unboxBoolean(value)) {
            delay(300)
            callback.a()
        }
    }

    suspend fun waitForItems(value: l0.v0_2<*>, callback: b1.l_2) {
        // value must hold a List; the callback runs after 200 ms only when it has items.
        if (!(value.value as List<*>).isEmpty()) {
            delay(200)
            callback.a()
        }
    }

    suspend fun PlayerViewModel.removePlaylistEntry(playlist: PlaylistEntity) {
        repository.deletePlaylist(playlist)
    }

    suspend fun PlayerViewModel.findMatchingChannel(channel: TvChannel): TvChannel? {
        val all = channelList.first(ChannelListCondition(2, null, 3))
        // Only the first channelList emission that matches ChannelListCondition is searched; the
        // result is null if no channel has the same url.
        return all.firstOrNull { chan -> chan.url == channel.url }
    }

    suspend fun PlayerViewModel.autoplayCheck(scope: CoroutineScope) {
        val prefs = preferencesManager
        try {
            val enabled = prefs.autoplayEnabled.first()
            if (!enabled) return
            val lastId = prefs.lastChannel.first()
            // A saved last channel takes priority; the repository's recent channel is tried only
            // when none is stored. Any Exception in these steps is swallowed.
            if (lastId != null) {
                playChannel(lastId)
                scope.launch(block = SuspendBlock(this@autoplayCheck, lastId, null, 29))
            } else {
                val recent = repository.getRecentChannel(System.currentTimeMillis())
                if (recent != null) {
                    playChannel(recent)
                }
            }
        } catch (e: Exception) {
        }
    }

    suspend fun PlayerViewModel.collectEvents(holder: PlayerHolder) {
        // Suspends for as long as events keeps emitting, passing each item to a
        // PlayerEventCollector bound to holder.
        events.collect(PlayerEventCollector(3, holder))
    }

    suspend fun blink(check: l0.v0_2<*>, target: l0.v0_2<Boolean>) {
        // With a non-null check value, target stays true for 8 s and is then set back to false.
        if (check.value != null) {
            TvPlayerScreens.setFlag(target, true)
            delay(8000)
            TvPlayerScreens.setFlag(target, false)
        }
    }

    suspend fun checkKind(kind: UiMode, callback: b1.l_2) {
        // Only RefocusMode and AltRefocusMode lead to the 100 ms delay and callback; every other
        // mode, PassiveMode included, returns without acting.
        if (kind != RefocusMode && kind != AltRefocusMode) {
            if (kind == PassiveMode) {
                // No-op for this branch
            }
        } else {
            delay(100)
            callback.a()
        }
    }

    suspend fun PlayerViewModel.restartOnError(state: l0.v0_2<*>) {
        if (state.value !is PlaybackError) return
        delay(6000)
        // Launched in viewModelScope, so the restart is tied to the view model's lifetime rather
        // than to the caller's coroutine.
        viewModelScope.launch(block = SyncCoroutine(2, null, this@restartOnError))
    }
}
