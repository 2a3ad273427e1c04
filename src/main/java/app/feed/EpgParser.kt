/*
 * Fetches an XMLTV guide over HTTP and turns it into programme records. openEpgStream sends the
 * GET, rejects any reply other than 200, and returns the open connection with a buffered body.
 * That body is gunzipped when the header or URL suggests gzip and the bytes carry a gzip header.
 * parseEpg pulls programmes from any XMLTV stream and converts their times through parseTimestamp.
 * It keeps one programme per channel and start time, within a window fixed at call time.
 */
package app.feed

import com.calveren.mp.data.model.EpgProgram
import model.ChannelNumberEntry
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.HashSet
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

object EpgParser {

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, created on first
     * use and reused by later calls on that thread.
     */
    private val offsetFormats = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue() = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ENGLISH)
    }

    /**
     * This format carries the JVM default time zone, so times without an offset are read as local
     * time.
     */
    private val plainFormats = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue() = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
    }

    // Opens the EPG URL and returns the connection with a buffered, gunzipped when needed, stream
    fun openEpgStream(url: String): ChannelNumberEntry {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.apply {
            requestMethod = "GET"
            connectTimeout = 15_000
            readTimeout = 15_000
            setRequestProperty("Accept-Encoding", "gzip")
        }
        connection.connect()

        // Any status but 200 fails, including other 2xx codes such as 206.
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            connection.disconnect()
            throw IOException("HTTP error code: ${connection.responseCode}")
        }

        // Treat the body as gzip when the header says so or the URL points to a .gz file
        val contentEncoding = connection.contentEncoding
        val urlPath = URL(url).path
        val isGzip = contentEncoding?.contains("gzip", ignoreCase = true) == true ||
                urlPath.endsWith(".gz", ignoreCase = true) ||
                url.contains(".gz", ignoreCase = true)

        // Marked, so that the bytes a failed gzip header read took can be read again.
        val rawInputStream = BufferedInputStream(connection.inputStream).apply { mark(16) }
        // GZIPInputStream reads the gzip header in its constructor and throws if it is missing;
        // that case falls back to the plain body, from its first byte.
        val stream = try {
            if (isGzip) {
                BufferedInputStream(GZIPInputStream(rawInputStream))
            } else {
                BufferedInputStream(rawInputStream)
            }
        } catch (e: Exception) {
            // Any exception while building the gzip stream lands here, not only a missing header;
            // the header read stays within the 16-byte mark limit, so reset works.
            rawInputStream.reset()
            BufferedInputStream(rawInputStream)
        }

        // Past the status check nothing here closes the connection or the stream; whoever receives
        // the entry owns both.
        return ChannelNumberEntry(connection, stream)
    }

    // Reads XMLTV programmes from one day back to three days ahead, skipping repeated channel/start pairs
    fun parseEpg(stream: InputStream): ArrayList<EpgProgram> {
        val programs = ArrayList<EpgProgram>()
        // Holds channel_start keys of programmes already added, for the duplicate check at each
        // programme's end tag.
        val seenPrograms = HashSet<String>()
        val parserFactory = XmlPullParserFactory.newInstance()
        val xmlPullParser = parserFactory.newPullParser()

        xmlPullParser.setInput(InputStreamReader(stream, Charset.forName("UTF-8")))

        // Taken once, so every programme is judged against the same window: 86,400,000 ms before
        // now and 259,200,000 ms after it.
        val now = System.currentTimeMillis()
        val pastCutoffMillis = now - 24 * 60 * 60 * 1000L
        val futureCutoffMillis = now + 3 * 24 * 60 * 60 * 1000L

        var eventType = xmlPullParser.eventType
        var currentChannelId: String? = null
        var startTs: Long? = null
        var stopTs: Long? = null
        var currentTitle: StringBuilder? = null
        var currentDescription: StringBuilder? = null
        var currentCategory: StringBuilder? = null
        // Name of the element whose text is being collected; it is cleared at every end tag, so
        // whitespace between elements is never collected.
        var currentTagName: String? = null

        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    currentTagName = xmlPullParser.name
                    // A missing attribute or an unparsable time leaves a null here, and the
                    // programme is then dropped at its end tag.
                    if (currentTagName == "programme") {
                        currentChannelId = xmlPullParser.getAttributeValue(null, "channel")
                        startTs = parseTimestamp(xmlPullParser.getAttributeValue(null, "start"))
                        stopTs = parseTimestamp(xmlPullParser.getAttributeValue(null, "stop"))
                        // Cleared per programme so a programme without desc or category does not
                        // inherit the previous one's text.
                        currentTitle = null
                        currentDescription = null
                        currentCategory = null
                    }
                }
                XmlPullParser.TEXT -> {
                    val chars = xmlPullParser.text ?: ""
                    when (currentTagName) {
                        "title" -> {
                            // Text is appended, so two title elements within one programme run
                            // together into one string with no separator.
                            if (currentTitle == null) currentTitle = StringBuilder()
                            currentTitle.append(chars)
                        }
                        "desc" -> {
                            if (currentDescription == null) currentDescription = StringBuilder()
                            currentDescription.append(chars)
                        }
                        "category" -> {
                            if (currentCategory == null) currentCategory = StringBuilder()
                            currentCategory.append(chars)
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    // Overlap example: a programme that stopped 25 hours ago fails stopTs >=
                    // pastCutoffMillis, while one starting 71 hours ahead passes even if it ends
                    // beyond the window.
                    if (xmlPullParser.name == "programme") {
                        // Keep only programmes with known times that overlap the time window
                        if (currentChannelId != null &&
                            startTs != null &&
                            stopTs != null &&
                            stopTs >= pastCutoffMillis &&
                            startTs <= futureCutoffMillis
                        ) {
                            val deduplicationKey = "${currentChannelId}_$startTs"
                            // add returns false for a key already present, so the first programme
                            // with a given channel and start wins and later ones are skipped even
                            // with a different title.
                            if (seenPrograms.add(deduplicationKey)) {
                                programs.add(
                                    EpgProgram(
                                        channelId = currentChannelId,
                                        title = currentTitle?.toString() ?: "",
                                        description = currentDescription?.toString(),
                                        start = startTs,
                                        end = stopTs,
                                        category = currentCategory?.toString()
                                    )
                                )
                            }
                        }
                    }
                    currentTagName = null
                }
            }
            eventType = xmlPullParser.next()
        }

        return programs
    }

    private fun parseTimestamp(value: String?): Long? {
        if (value.isNullOrEmpty()) return null
        
        val clean = value.trim()
        val colonPattern = Pattern.compile("([+-]\\d{2}):(\\d{2})$")
        // Turns a trailing offset such as +05:30 into +0530, the form the Z pattern letter parses.
        val timeStr = colonPattern.matcher(clean).replaceAll("$1$2")

        return try {
            if (Pattern.compile("[+-]\\d{4}$").matcher(timeStr).find()) {
                offsetFormats.get()!!.parse(timeStr).time
            } else {
                // parse ignores characters after the matched pattern and is lenient by default, so
                // out-of-range fields roll over instead of failing.
                plainFormats.get()!!.parse(timeStr).time
            }
        } catch (e: Exception) {
            // Any parse failure yields null, which makes parseEpg drop the programme.
            null
        }
    }
}
