package listing

/** The YouTube list's header data: the home screen's view model. */
typealias HeaderData = app.home.HomeViewModel
