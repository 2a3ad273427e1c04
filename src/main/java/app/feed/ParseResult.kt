/*
 * Bundles parsed channels, guide URL, banner and error text.
 */
package app.feed

import com.calveren.mp.data.model.TvChannel

data class ParseResult(
    val channels: List<TvChannel>,
    val epgUrl: String?,
    val banner: String?,
    val error: String?
)
