/*
 * Holds standalone suspend bodies that coroutines across the app run. They fall into four groups:
 * update checks that fetch on the IO dispatcher and show a dialog for a newer version, loops that
 * record or emit the wall-clock time every 30 seconds, delayed player actions, and flow pipelines
 * that run until their source ends. SuspendTask picks one of these bodies by kind and runs it with
 * its target. Each function works only on the objects it is given, apart from the registered
 * session subscribers that crashlyticsSync reads.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.widget.FrameLayout
import androidx.media3.session.MediaController
import work.CoroutineWorker
import channels.ChannelCollector
import channels.ChannelsViewModel
import collection.ItemVector
import com.calveren.mp.MainActivity
import com.calveren.mp.data.repository.UpdateFetchTask
import com.calveren.mp.data.repository.UpdateRepository
import com.calveren.mp.ui.splash.SplashActivity
import dialog.UpdateDialog
import gesture.DispatchingFrameListener
import gesture.FrameNode
import gesture.RequestNode
import icons.AppIconLoader
import java.io.IOException
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import mapping.LatestMapper
import measure.EmptyResult
import measurement.MeasurementManager
import platform.WrappedHost
import playback.PlaybackTracker
import playback.ProgressCollector
import player.IdleState
import player.PlayerViewModel
import pointer.PointerBlockNode
import runtime.FrameCallback
import runtime.FrameClocks
import runtime.HeartbeatTracker
import runtime.SnapshotFlowProducer
import sessions.SessionDetails
import sessions.SessionSubscribers
import sessions.SubscriberName
import snapshot.StateReader

/** A coroutine body chosen by kind, launched with its target. Kind 2: the measurement API status. */
class SuspendTask(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Only kind 2 is mapped, and any other kind returns null without doing anything. The target is
     * cast without a check, so kind 2 with a different target type throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> measurementRegister(target as MeasurementManager)
        else -> null
    }
}

/**
 * Sets the position for this generation back to 0 and forgets the last key. It then empties the
 * pending items and marks the current result empty, and skips the layout call when there is no
 * layout.
 */
internal suspend fun pageRepositoryRelease(
    repository: PageRepository,
    generation: Int,
) {
    repository.position.requestPosition(generation, 0)
    repository.position.lastKey = null

    val state = repository.placement

    (state.pending as ItemVector).clear()

    state.current = EmptyResult

    val layout = repository.layout

    layout?.j()
}

internal suspend fun splashUpdateCheck(activity: SplashActivity) {
    val update = withContext(
        Dispatchers.IO,
        UpdateFetchTask(2, null)
    )

    val currentCode =
        UpdateRepository.installedVersionCode(activity)

    // A null fetch result does nothing, and an equal version code also does nothing, because only
    // a strictly higher latest code counts as an update.
    if (
        update != null &&
        currentCode < update.latestVersionCode
    ) {
        activity.pendingUpdate = update

        // A non-forced update is only stored in pendingUpdate. A forced one first removes the
        // queued proceed runnable from the container, so the splash cannot move on while the
        // dialog is showing.
        if (update.forceUpdate) {
            val binding = activity.binding

            (binding.container as FrameLayout)
                .removeCallbacks(activity.proceedRunnable)

            UpdateDialog(
                activity,
                update
            ).present()
        }
    }
}

internal suspend fun mainActivityUpdate(
    activity: MainActivity,
) {
    val update = withContext(
        Dispatchers.IO,
        UpdateFetchTask(2, null)
    )

    // Unlike the splash check, any newer version shows the dialog whether or not it is forced, and
    // nothing is stored on the activity.
    if (
        update != null &&
        UpdateRepository.installedVersionCode(activity) < update.latestVersionCode
    ) {
        UpdateDialog(
            activity,
            update
        )
            .present()
    }
}

internal suspend fun heartbeatLoop(repository: HeartbeatTracker) {
    // Runs until cancelled, and the first record comes only after the first 30-second wait.
    while (true) {
        delay(30000L)
        repository.record(System.currentTimeMillis())
    }
}

internal suspend fun measurementRegister(manager: MeasurementManager) =
    manager.service.fetchStatus()

internal suspend fun tvChannelsSync(repository: ChannelsViewModel) {
    // Suspends for as long as channelUpdates keeps emitting, and each value goes to a
    // ChannelCollector.
    repository.channelUpdates.collect(
        ChannelCollector(0, repository)
    )
}

// Records the new session id in each subscriber's session store, marking it with an "aqs." file.
internal suspend fun crashlyticsSync(value: String) {
    val entries = SessionSubscribers.registered().values

    entries.forEach { entry ->
        val details = SessionDetails(value)
        Objects.toString(details)
        Log.isLoggable(
            "FirebaseCrashlytics",
            3
        )

        val store = entry.sessionStore

        // Locking the store makes the compare-and-set of qualitySessionId atomic, so concurrent
        // calls with the same value create the marker at most once. The id is still recorded when
        // there is no sessionId or when createNewFile throws IOException.
        synchronized(store) {
            if (store.qualitySessionId != value) {
                val files = store.fileStore
                val sessionId = store.sessionId
                if (sessionId != null) {
                    try {
                        files.sessionFile(sessionId, "aqs.$value").createNewFile()
                    } catch (e: IOException) {
                    }
                }
                store.qualitySessionId = value
            }
        }

        SubscriberName.CRASHLYTICS.toString()
    }
}

internal suspend fun playbackProgressFlow(owner: PlaybackTracker) {
    // mapLatest cancels the work for an older snapshot when a newer one arrives, so only the
    // latest mapped progress reaches ProgressCollector.
    flow(
        SnapshotFlowProducer(
            StateReader(21, owner),
            null
        )
    )
        .mapLatest(
            LatestMapper(
                owner,
                null,
                14
            )
        )
        .collect(ProgressCollector(owner))
}

internal suspend fun loadChannelLogoBitmap(
    tv: AppIconLoader,
): Bitmap? {
    val context = tv.context

    return try {
        val applicationInfo = context
            .packageManager
            .getApplicationInfo(
                tv.packageName,
                0
            )

        val drawable = context
            .packageManager
            .getApplicationIcon(applicationInfo)

        // Converts a size in dp to pixels, so a density of 2.0 gives a 160 by 160 bitmap. Any
        // exception, such as a missing package, makes the function return null.
        val logoSize =
            (80 * context.resources.displayMetrics.density)
                .toInt()

        if (drawable is BitmapDrawable) {
            Bitmap.createScaledBitmap(
                drawable.bitmap,
                logoSize,
                logoSize,
                true
            )
        } else {
            // Icons that are not bitmap drawables are rendered instead, and the result is null if
            // the render does not produce a Bitmap.
            AppIconLoader.renderIcon(tv) as? Bitmap
        }
    } catch (e: Exception) {
        null
    }
}

internal suspend fun pollTimestamp(onTick: (Long) -> Any?): Any? {
    // Waits about 16 ms, then passes nanoTime to the callback and returns whatever the callback
    // returns.
    delay(16L)

    return onTick(System.nanoTime())
}

internal suspend fun pointerBlockRun(node: PointerBlockNode) {
    node.block(node)
}

internal suspend fun playbackStateReset(controller: PlayerViewModel) {
    delay(800L)
    controller.state.value = IdleState
}

internal suspend fun mediaControllerStart(controller: MediaController) {
    delay(2000L)
    // Seeking and setting play-when-ready happen before prepare, so playback starts from the
    // default position once preparation finishes, two seconds after the call.
    controller.seekToDefaultPosition()
    controller.setPlayWhenReady(true)
    controller.prepare()
}

internal suspend fun ensureNotificationFlow(owner: WrappedHost) {
    owner.hostView.textInput.startInput()
}

internal suspend fun scheduledAction(owner: RequestNode) {
    owner.requester.request(null)
}

internal suspend fun repositoryPostWork(owner: FrameNode) {
    // Suspends until the frame clock in the current context delivers the next frame, then
    // dispatches the listener only if there is one.
    FrameClocks.of(coroutineContext).awaitFrame(FrameCallback(1))

    (owner.listener as DispatchingFrameListener?)?.dispatch()
}

internal suspend fun timestampFlow(
    collector: FlowCollector<Long>
) {
    // Emits at once and then waits, so the first timestamp arrives at start, unlike heartbeatLoop.
    while (true) {
        collector.emit(System.currentTimeMillis())
        delay(30000L)
    }
}

internal suspend fun coroutineWorkerRun(worker: CoroutineWorker) {
    val future = worker.s

    // Completes s with whatever f returns, or exceptionally with anything f throws, including
    // cancellation.
    try {
        val result = worker.f()

        future.complete(result)
    } catch (e: Throwable) {
        future.completeExceptionally(e)
    }
}
