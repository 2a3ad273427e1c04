package listing

/** The YouTube list's header (kind 0: title and reload): HomeSectionLambda. */
typealias HeaderContent = app.home.HomeSectionLambda
