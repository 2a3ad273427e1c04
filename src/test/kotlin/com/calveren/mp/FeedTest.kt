/*
 * Tests the playlist and guide parsers against a local MockWebServer. Each test enqueues responses
 * in the order its requests will be made. The playlist test serves the same M3U plain,
 * gzip-encoded with a Content-Encoding header, and plain under a ".gz" path, and expects the same
 * two channels each time. The guide test builds XMLTV around the current time and checks which
 * programmes the parser keeps and how it reads their fields.
 */
package com.calveren.mp

import app.feed.EpgParser
import app.feed.M3uParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPOutputStream

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    /**
     * Started at construction, so server.url works in each test body; stop shuts it down after
     * each test.
     */
    private val server = MockWebServer().apply { start() }

    @After fun stop() = server.shutdown()

    /**
     * The playlist's header carries the guide URL. The first entry has VLC options and a URL with
     * a "|Origin=" suffix, and the second has KODIPROP lines with a blank line before its URL. The
     * last EXTINF has no URL, and the test expects only two channels.
     */
    private val playlist = """
        #EXTM3U url-tvg="http://guide.example/epg.xml"
        #EXTINF:-1 tvg-id="vtv1.vn" tvg-name="VTV 1" tvg-logo="http://l/1.png" group-title="Thời sự",VTV1 HD
        #EXTVLCOPT:http-user-agent=TestAgent/1.0
        #EXTVLCOPT:http-referrer=http://ref.example/
        http://s.example/vtv1.m3u8|Origin=http://o.example
        #EXTINF:-1 group-title="Phim",Drm Channel
        #KODIPROP:inputstream.adaptive.manifest_type=mpd
        #KODIPROP:inputstream.adaptive.license_type=clearkey
        #KODIPROP:inputstream.adaptive.license_key=00112233:44556677

        http://s.example/drm.mpd
        #EXTINF:-1,Cut off
    """.trimIndent()

    /**
     * The GZIP stream is closed by use before toByteArray is read, so the compressed bytes include
     * the gzip trailer.
     */
    private fun gzip(text: String) = Buffer().write(ByteArrayOutputStream().also { GZIPOutputStream(it).use { g -> g.write(text.toByteArray()) } }.toByteArray())

    @Test
    fun playlistOverHttpIsParsedPlainAndGzip() {
        server.enqueue(MockResponse().setBody(playlist))
        server.enqueue(MockResponse().setBody(gzip(playlist)).setHeader("Content-Encoding", "gzip"))
        // A ".gz" name whose body comes plain is read whole.
        server.enqueue(MockResponse().setBody(playlist))
        val parser = M3uParser()
        // Each path takes the next enqueued response: plain, gzip with header, then plain under a
        // .gz name.
        for (path in listOf("/list.m3u", "/list2.m3u", "/list3.m3u.gz")) {
            val url = server.url(path).toString()
            val result = parser.parsePlaylist(parser.openPlaylist(url), url)
            assertEquals("http://guide.example/epg.xml", result.epgUrl)
            assertEquals(2, result.channels.size)
            val (first, second) = result.channels
            assertEquals("VTV1 HD", first.name)
            // The "|Origin=" suffix stays part of the channel URL.
            assertEquals("http://s.example/vtv1.m3u8|Origin=http://o.example", first.url)
            assertEquals("http://l/1.png", first.logo)
            assertEquals("Thời sự", first.groupTitle)
            assertEquals("vtv1.vn", first.tvgId)
            assertEquals("VTV 1", first.tvgName)
            assertEquals(url, first.sourceUrl)
            assertEquals("TestAgent/1.0", first.userAgent)
            assertEquals("http://ref.example/", first.referer)
            assertNull(first.drmType)
            // Positions count from 0 in file order, so the second channel is 1.
            assertEquals(1, second.position)
            assertEquals("mpd", second.manifestType)
            assertEquals("clearkey", second.drmType)
            assertEquals("00112233:44556677", second.drmLicenseKey)
            // The first entry's user agent does not carry over to the next channel.
            assertNull(second.userAgent)
        }
        // takeRequest returns the first recorded request, the plain /list.m3u fetch.
        assertEquals("gzip", server.takeRequest().getHeader("Accept-Encoding"))
    }

    @Test
    fun guideKeepsTheWindowAndDropsRepeats() {
        // The timestamps use XMLTV's "yyyyMMddHHmmss Z" layout in UTC.
        val format = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val hour = 3_600_000L
        // now is cut to whole seconds because the format has no milliseconds; the parsed start
        // then equals now exactly, as the later assertion needs.
        val now = System.currentTimeMillis() / 1000 * 1000
        fun t(ms: Long) = format.format(Date(ms))
        // Of the five programmes, the second repeats the first's channel and start, one ended 26
        // hours ago and one starts 80 hours ahead; the test expects only the first and the
        // untitled vtv2 one, whose start offset is written as "+00:00".
        val xml = """<?xml version="1.0" encoding="UTF-8"?>
            <tv>
              <programme channel="vtv1.vn" start="${t(now)}" stop="${t(now + hour)}"><title>Thời sự</title><desc>Tin &amp; bình luận</desc><category>News</category></programme>
              <programme channel="vtv1.vn" start="${t(now)}" stop="${t(now + hour)}"><title>Repeat</title></programme>
              <programme channel="vtv1.vn" start="${t(now - 30 * hour)}" stop="${t(now - 26 * hour)}"><title>Too old</title></programme>
              <programme channel="vtv1.vn" start="${t(now + 80 * hour)}" stop="${t(now + 81 * hour)}"><title>Too far</title></programme>
              <programme channel="vtv2.vn" start="${t(now + hour).replace("+0000", "+00:00")}" stop="${t(now + 2 * hour)}"/>
            </tv>"""
        server.enqueue(MockResponse().setBody(gzip(xml)))
        // The second response is plain XML under a .gz name, and it must parse to the same list as
        // the gzip one.
        server.enqueue(MockResponse().setBody(xml))
        val programs = EpgParser.openEpgStream(server.url("/guide.xml.gz").toString()).use { EpgParser.parseEpg(it) }
        assertEquals(programs, EpgParser.openEpgStream(server.url("/plain.xml.gz").toString()).use { EpgParser.parseEpg(it) })
        assertEquals(2, programs.size)
        val (news, untitled) = programs
        assertEquals("Thời sự", news.title)
        // The &amp; entity comes back decoded as "&".
        assertEquals("Tin & bình luận", news.description)
        assertEquals("News", news.category)
        assertEquals(now, news.start)
        assertEquals(now + hour, news.end)
        assertEquals("vtv2.vn", untitled.channelId)
        // A programme with no title element gets an empty title.
        assertEquals("", untitled.title)
        assertEquals(now + hour, untitled.start)
    }
}
