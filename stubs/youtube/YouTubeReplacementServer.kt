// Stand-in for the YouTube Data API v3, which can't be reached here: serves the two calls that
// YouTubeApiService makes (GET search, GET videos with chart=mostPopular) from its own data file
// (videos.json beside this file), filtering, sorting and limiting by the request's parameters.
// The app finds it through its settings: youtube.api.url = baseUrl, youtube.api.key = the key
// given here (any other key is refused as the real API refuses it).
package youtube

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class YouTubeReplacementServer(dataFile: File, private val apiKey: String, port: Int = 0) {

    private class Video(
        val id: String, val channelId: String, val channelTitle: String, val title: String,
        val description: String, val publishedAt: String, val viewCount: Long, val regions: List<String>,
    )

    private class BadRequest(message: String) : Exception(message)

    private val videos = Gson().fromJson(dataFile.readText(), Array<Video>::class.java).toList()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/youtube/v3/"

    init {
        server.createContext("/youtube/v3/search") { respond(it, ::search) }
        server.createContext("/youtube/v3/videos") { respond(it, ::videosList) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /**
     * Search never reads the q search terms, and order=relevance keeps the data file's order,
     * whereas the real API ranks results by how well they match the query.
     */
    private fun search(q: Map<String, String>): Any {
        var hits = if (q["type"]?.split(',')?.contains("video") == false) emptyList() else videos
        q["channelId"]?.let { id -> hits = hits.filter { it.channelId == id } }
        hits = when (q["order"] ?: "relevance") {
            "date" -> hits.sortedByDescending { it.publishedAt }
            "viewCount" -> hits.sortedByDescending { it.viewCount }
            "title" -> hits.sortedBy { it.title }
            "relevance" -> hits
            else -> throw BadRequest("Invalid value for order")
        }
        return mapOf("kind" to "youtube#searchListResponse", "items" to hits.take(limit(q)).map {
            mapOf("kind" to "youtube#searchResult", "id" to mapOf("kind" to "youtube#video", "videoId" to it.id),
                "snippet" to snippet(it))
        })
    }

    private fun videosList(q: Map<String, String>): Any {
        if (q["chart"] != "mostPopular") throw BadRequest("No filter selected. Expected one of: chart")
        val region = q["regionCode"] ?: "US"
        val hits = videos.filter { region in it.regions }.sortedByDescending { it.viewCount }
        val parts = q.getValue("part").split(',')
        return mapOf("kind" to "youtube#videoListResponse", "items" to hits.take(limit(q)).map { v ->
            buildMap {
                put("kind", "youtube#video")
                put("id", v.id)
                if ("snippet" in parts) put("snippet", snippet(v))
                if ("statistics" in parts) put("statistics", mapOf("viewCount" to v.viewCount.toString()))
            }
        })
    }

    /**
     * Thumbnails always come back as an empty map, while the real API lists thumbnail images for
     * each item.
     */
    private fun snippet(v: Video) = mapOf(
        "publishedAt" to v.publishedAt, "channelId" to v.channelId, "title" to v.title,
        "description" to v.description, "thumbnails" to emptyMap<String, Any>(), "channelTitle" to v.channelTitle,
    )

    private fun limit(q: Map<String, String>): Int {
        val n = q["maxResults"]?.toIntOrNull() ?: if (q.containsKey("maxResults")) -1 else 5
        if (n !in 0..50) throw BadRequest("Invalid value for maxResults")
        return n
    }

    private fun respond(exchange: HttpExchange, handler: (Map<String, String>) -> Any) {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
            k to v
        }
        val (code, body) = try {
            when {
                exchange.requestMethod != "GET" -> 405 to error(405, "Method not allowed")
                query["key"] != apiKey -> 400 to error(400, "API key not valid. Please pass a valid API key.")
                query["part"].isNullOrEmpty() -> 400 to error(400, "Required parameter: part")
                else -> 200 to handler(query)
            }
        } catch (e: BadRequest) {
            400 to error(400, e.message ?: "Bad request")
        }
        val bytes = Gson().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * Errors carry only code and message, whereas the real API's error object also holds an errors
     * list and a status.
     */
    private fun error(code: Int, message: String) = mapOf("error" to mapOf("code" to code, "message" to message))

    companion object {
        /** Runs the server alone: data file, key, port (0 picks a free one); prints the base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = YouTubeReplacementServer(File(args[0]), args[1], args.getOrNull(2)?.toInt() ?: 0).start()
            println(server.baseUrl)
        }
    }
}
