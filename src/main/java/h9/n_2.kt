package h9

/** The app's Navigator under the decompiled code's name. */
typealias n_2 = app.navigation.Navigator
