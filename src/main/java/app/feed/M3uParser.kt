/*
 * Downloads an M3U playlist and turns its #EXTINF entries into channel records. openPlaylist sends
 * the GET and rejects replies other than 200. It returns the body, gunzipped when the header or
 * URL suggests gzip and the bytes carry a gzip header, together with the open connection.
 * parsePlaylist then reads such a stream line by line. It also picks up the guide URL from the
 * #EXTM3U line and a banner, and reports everything in a ParseResult.
 */
package app.feed

import com.calveren.mp.data.model.TvChannel
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream

class M3uParser {

    // Pre-compiled regular expressions matching streaming metadata tags
    private val logoPattern = Regex("tvg-logo=\"([^\"]*)\"")
    /**
     * A present but empty attribute gives an empty string, not null.
     */
    private val groupTitlePattern = Regex("group-title=\"([^\"]*)\"")
    private val tvgIdPattern = Regex("tvg-id=\"([^\"]*)\"")
    private val tvgNamePattern = Regex("tvg-name=\"([^\"]*)\"")
    /**
     * Either attribute name matches; the URL is group 2 because group 1 holds the name, and an
     * empty value does not match.
     */
    private val epgUrlPattern = Regex("(url-tvg|x-tvg-url)=\"([^\"]+)\"")
    private val bannerPattern = Regex("#BANNER=\"([^\"]*)\"")

    // Opens an HTTP stream pipeline and inspects encoding constraints
    fun openPlaylist(url: String): PlaylistStream {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.apply {
            requestMethod = "GET"
            connectTimeout = 15_000
            readTimeout = 15_000
            setRequestProperty("User-Agent", "Mozilla/5.0")
            setRequestProperty("Accept-Encoding", "gzip")
        }

        // Reading responseCode opens the connection and sends the request, so no explicit connect
        // call is needed.
        val responseCode = connection.responseCode
        if (responseCode != HttpURLConnection.HTTP_OK) {
            connection.disconnect()
            throw Exception("HTTP error code: $responseCode")
        }

        // Inspect the header or the URL to decide if the stream is gzip-compressed
        val contentEncoding = connection.contentEncoding
        // If the body lacks a gzip header, GZIPInputStream's constructor throws and the plain
        // stream is used instead, reset to its first byte.
        val stream = if (contentEncoding?.contains("gzip", ignoreCase = true) == true || url.contains(".gz", ignoreCase = true)) {
            val body = BufferedInputStream(connection.inputStream).apply { mark(16) }
            try {
                // Unlike the EPG path, the gzip stream gets no extra BufferedInputStream on top,
                // and the plain branch returns the connection's stream as is.
                GZIPInputStream(body)
            } catch (e: Exception) {
                body.apply { reset() }
            }
        } else {
            connection.inputStream
        }

        // Past the status check the connection stays open; nothing here disconnects it.
        return PlaylistStream(stream, connection)
    }

    // Reads the playlist line by line, collecting channels, the EPG URL and the banner
    fun parsePlaylist(
        stream: PlaylistStream,
        playlistUrl: String
    ): ParseResult {
        // Starts with room for 10,000 channels and grows beyond that as needed.
        val channels = ArrayList<TvChannel>(10_000)
        var epgUrl: String? = null
        var banner: String? = null
        var index = 0

        // use closes the reader when the block ends, also when reading throws.
        stream.bufferedReader().use { reader ->
            val lines = reader.lineSequence().iterator()
            while (lines.hasNext()) {
                val line = lines.next().trim()

                // A header line without a guide URL keeps any value found earlier.
                if (line.startsWith("#EXTM3U")) {
                    // Identify and extract updated master EPG references
                    epgUrl = epgUrlPattern.find(line)?.groupValues?.getOrNull(2) ?: epgUrl
                    continue
                }

                // Unlike epgUrl, a later #BANNER= line without a quoted value resets banner to
                // null.
                if (line.startsWith("#BANNER=")) {
                    banner = bannerPattern.find(line)?.groupValues?.getOrNull(1)
                    continue
                }

                // Lines outside an entry that are not the header or a banner, such as bare URLs,
                // are ignored.
                if (line.startsWith("#EXTINF:")) {
                    // Reset for each entry so options from one entry never carry into the next.
                    var epgChannelId: String? = null
                    var epgChannelName: String? = null
                    var licenseType: String? = null
                    var licenseKey: String? = null
                    var manifestType: String? = null
                    var userAgent: String? = null
                    var referrer: String? = null

                    // The name is everything after the first comma in the line; with no comma it
                    // is empty.
                    val nameStartIndex = line.indexOf(',')
                    val name = if (nameStartIndex >= 0) line.substring(nameStartIndex + 1).trim() else ""

                    // Missing attributes leave null here; groupTitle later falls back to an empty
                    // string.
                    val logoUrl = logoPattern.find(line)?.groupValues?.getOrNull(1)
                    val groupTitle = groupTitlePattern.find(line)?.groupValues?.getOrNull(1)
                    epgChannelId = tvgIdPattern.find(line)?.groupValues?.getOrNull(1)
                    epgChannelName = tvgNamePattern.find(line)?.groupValues?.getOrNull(1)

                    // Parse adjacent runtime descriptors preceding stream paths
                    while (lines.hasNext()) {
                        // This loop consumes lines from the same iterator, so the outer loop
                        // resumes after the entry's URL line; if input ends first, the entry is
                        // dropped.
                        val descLine = lines.next().trim()
                        if (descLine.isEmpty()) continue

                        when {
                            // Each option value is the raw rest of the line; a repeated option
                            // overwrites the earlier value.
                            descLine.startsWith("#EXTVLCOPT:http-user-agent=") ->
                                userAgent = descLine.removePrefix("#EXTVLCOPT:http-user-agent=")
                                
                            descLine.startsWith("#EXTVLCOPT:http-referrer=") ->
                                referrer = descLine.removePrefix("#EXTVLCOPT:http-referrer=")
                                
                            descLine.startsWith("#KODIPROP:inputstream.adaptive.manifest_type=") ->
                                manifestType = descLine.removePrefix("#KODIPROP:inputstream.adaptive.manifest_type=")
                                
                            descLine.startsWith("#KODIPROP:inputstream.adaptive.license_type=") ->
                                licenseType = descLine.removePrefix("#KODIPROP:inputstream.adaptive.license_type=")
                                
                            descLine.startsWith("#KODIPROP:inputstream.adaptive.license_key=") ->
                                licenseKey = descLine.removePrefix("#KODIPROP:inputstream.adaptive.license_key=")
                                
                            // Every other # line is skipped, another #EXTINF included, so the
                            // first non-comment line after an #EXTINF becomes its URL.
                            descLine.startsWith("#") -> continue // Ignore additional tags
                            
                            else -> {
                                // Save entry to channels list
                                channels.add(
                                    TvChannel(
                                        name = name,
                                        url = descLine,
                                        logo = logoUrl,
                                        groupTitle = groupTitle ?: "",
                                        tvgId = epgChannelId,
                                        tvgName = epgChannelName,
                                        sourceUrl = playlistUrl,
                                        position = index,
                                        drmType = licenseType,
                                        drmLicenseKey = licenseKey,
                                        manifestType = manifestType,
                                        userAgent = userAgent,
                                        referer = referrer
                                    )
                                )
                                // position counts only added channels, starting at 0 in file
                                // order.
                                index++ // Increment counter
                                break
                            }
                        }
                    }
                }
            }
        }

        // error is always null on this path; read failures surface as exceptions to the caller.
        return ParseResult(channels = channels, epgUrl = epgUrl, banner = banner, error = null)
    }
}
