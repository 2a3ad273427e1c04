// Stand-in for WorkManager's ConstraintTracker and its controller (renamed): the listener set
// under its lock; nothing is tracked.
package controllers

interface TrackerListener

open class ConstraintTracker {
    val lock = Any()
    val listeners = LinkedHashSet<TrackerListener>()
    open fun stopTracking() {}
}

class TrackerController(val tracker: ConstraintTracker)
