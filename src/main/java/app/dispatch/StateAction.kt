package app.dispatch

/** M3uUrlItem's name for the action that opens what a Boolean state shows (kind 11: the M3U
 *  URL dialog); the same class as EpgPanelContent's StateCallback. */
typealias StateAction = callbacks.StateCallback
