package listing

/**
 * The YouTube screen's state as the list content reads it: primary is the home row, secondary
 * the trending row, grouped the channel rows (app.home.YouTubeUiState).
 */
interface ListingData {
    val primary: List<*>
    val secondary: List<*>
    val grouped: Map<*, *>
}
