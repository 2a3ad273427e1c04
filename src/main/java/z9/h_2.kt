package z9

/** The SmartTube dialog's "Mở YouTube" action (SmartTubeLauncher mode 0) under the decompiled
 *  code's name. */
typealias h_2 = app.ui.remote.SmartTubeLauncher
