/*
 * Names app.sync's player view model, sync state and sync stage for this package.
 */
package viewmodel

typealias MainViewModel = app.sync.PlayerViewModel
typealias SyncState = app.sync.SyncState
typealias SyncPhase = app.sync.SyncStage
