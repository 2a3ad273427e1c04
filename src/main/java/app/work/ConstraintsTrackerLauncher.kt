package app.work

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import androidx.work.Logger

/**
 * Starts tracking the constraints of a work spec on the given dispatcher.
 */
object ConstraintsTrackerLauncher {
    private val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")

    /**
     * Returns the job of the tracking coroutine; cancelling it stops the tracking.
     */
    @JvmStatic
    fun launchTracking(
        constraintsTracker: q5.c_2,
        workSpec: WorkSpec,
        backgroundDispatcher: CoroutineDispatcher,
        executionListener: OnConstraintsStateChangedListener,
    ): CompletableJob {
        // Job() has no parent, so the tracking is not tied to any caller's scope. Only cancelling
        // the returned job stops it.
        val childJob = Job()
        // Mode 0 selects constraint tracking in ConstraintTrackingCoroutine.
        CoroutineScope(backgroundDispatcher + childJob).launch(
            block = ConstraintTrackingCoroutine(constraintsTracker, workSpec, executionListener, 0),
        )
        return childJob
    }
}
