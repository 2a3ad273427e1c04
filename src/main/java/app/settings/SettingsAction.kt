package app.settings

/** What the remote's Menu does on the player: open the settings (KeyEventHandler's settingsActions). */
fun interface SettingsAction {
    fun invoke()
}
