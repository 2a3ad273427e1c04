package w9

/** The exit dialog's confirm (DismissCallback mode 2: hide the dialog, finish the activity) under
 *  the decompiled code's name. */
typealias s0_2 = app.ui.playlist.DismissCallback
