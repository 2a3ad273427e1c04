/*
 * Gives the prefs package the name PreferencesManager for settings.PreferencesManager.
 */
package prefs

typealias PreferencesManager = settings.PreferencesManager
