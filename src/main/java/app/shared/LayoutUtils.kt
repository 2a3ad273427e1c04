package app.shared

/** The layout helpers under the name ListHeaderItem gives them: UiState's spacer. */
typealias LayoutUtils = UiState
