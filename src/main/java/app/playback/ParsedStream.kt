package app.playback

import java.util.LinkedHashMap

/**
 * LinkedHashMap keeps headers in their insertion order.
 */
internal data class ParsedStream(
    val url: String,
    val headers: LinkedHashMap<String, String>,
    val type: String?,
    val drmType: String?,
    val drmKey: String?,
)
