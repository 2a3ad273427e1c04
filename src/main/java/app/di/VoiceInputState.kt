package app.di

/** What SettingsScreenLambda hands the voice button: its click, the search screen's VoiceAction. */
typealias VoiceInputState = voice.VoiceAction
