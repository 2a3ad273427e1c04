/*
 * Holds one stream's URL with its ordered request headers and its optional manifest and DRM
 * details.
 */
package app.playback

import java.util.LinkedHashMap

data class ParsedStream(
    val url: String,
    val headers: LinkedHashMap<String, String>,
    val manifestType: String?,
    val drmType: String?,
    val drmLicenseKey: String?,
)

typealias ParsedStreamUrl = ParsedStream
