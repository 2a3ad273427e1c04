package listing

/** The list keys and content types by index: IndexedItemMapper. */
typealias ListLambda = app.home.IndexedItemMapper
