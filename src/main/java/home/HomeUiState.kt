package home

/** The YouTube screen's state under the name HomeScreen reads it by. */
typealias HomeUiState = app.home.YouTubeUiState
