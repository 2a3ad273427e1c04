package app.ui.playlist

import components.StepStatus

/** A sync step not started yet. */
object StepPending : StepStatus()

/** The sync step that runs now. */
object StepRunning : StepStatus()

/** A finished sync step and what it counted. */
class StepDone(val text: String) : StepStatus()
