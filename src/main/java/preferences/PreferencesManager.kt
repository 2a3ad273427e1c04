/*
 * Gives the preferences package the name PreferencesManager for settings.PreferencesManager.
 */
package preferences

typealias PreferencesManager = settings.PreferencesManager
