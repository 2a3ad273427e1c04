package app.deeplink

import android.net.Uri
import android.view.InputEvent
import app.home.HomeViewModel
import app.sync.PlayerViewModel
import app.ui.playlist.TvCoroutine
import com.calveren.mp.data.model.TvChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import measurement.MeasurementManager

/**
 * A coroutine body chosen by kind, launched with its target. Kind 1 loads the YouTube home again
 * (after the reload or retry action cleared the cache). Kind 29 follows the resumed last channel
 * (the argument) into the channel list: once the list holds a channel with its URL, that row is
 * the selected channel. Kind 2 registers an attribution source (the Uri and the input event) with the
 * measurement manager's service. The continuation argument is unused.
 */
class SuspendBlock(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private var argument: Any? = null
    private var second: Any? = null

    constructor(target: Any?, argument: Any?, completion: Continuation<*>?, kind: Int) : this(target, completion, kind) {
        this.argument = argument
    }

    constructor(target: Any?, argument: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(target, argument, completion, kind) {
        this.second = second
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (target as HomeViewModel).loadAll()
            2 -> (target as MeasurementManager).service.registerSource(argument as Uri, second as InputEvent?)
            29 -> {
                val viewModel = target as PlayerViewModel
                with(TvCoroutine) { viewModel.findMatchingChannel(argument as TvChannel) }?.let { viewModel._selectedChannel.value = it }
            }
        }
    }
}
