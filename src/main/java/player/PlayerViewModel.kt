/*
 * Gives the player package the name PlayerViewModel for app.sync.PlayerViewModel.
 */
package player

typealias PlayerViewModel = app.sync.PlayerViewModel
