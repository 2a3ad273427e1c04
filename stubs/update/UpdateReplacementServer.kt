package update

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Properties
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Stands in for the update server that AppUpdateFetcher names (a placeholder host that can't be
 * reached). On 127.0.0.1 it serves /update.json, computed from update.properties in its folder
 * (versionCode, versionName, forceUpdate, message, apk), with apkUrl pointing back at this server,
 * and each file of that folder by name. The app reaches it through the system property
 * calveren.update.url (see url).
 */
class UpdateReplacementServer(private val folder: File, port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The value for calveren.update.url. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/update.json"

    init {
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.start()
    }

    private fun serve(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/")
        val body = if (name == "update.json") {
            val props = Properties()
            File(folder, "update.properties").reader().use { props.load(it) }
            buildJsonObject {
                put("latestVersionCode", props.getProperty("versionCode").toInt())
                put("latestVersionName", props.getProperty("versionName"))
                put("forceUpdate", props.getProperty("forceUpdate").toBoolean())
                put("apkUrl", "http://${exchange.requestHeaders.getFirst("Host")}/${props.getProperty("apk")}")
                put("message", props.getProperty("message"))
            }.toString().toByteArray()
        } else {
            folder.listFiles()?.find { it.isFile && it.name == name }?.readBytes()
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val type = if (name.endsWith(".json")) "application/json; charset=utf-8" else "application/vnd.android.package-archive"
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    override fun close() = server.stop(0)
}

/** Serves a folder (default stubs/update) on a port (default 8765) until stopped. */
fun main(args: Array<String>) {
    val server = UpdateReplacementServer(File(args.getOrElse(0) { "stubs/update" }), args.getOrElse(1) { "8765" }.toInt())
    println("-Dcalveren.update.url=${server.url}")
}
