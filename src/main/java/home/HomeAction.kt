package home

/** The retry and reload action (clear the cache, load again) under the name the buttons take. */
typealias HomeAction = app.home.CacheClearAction
