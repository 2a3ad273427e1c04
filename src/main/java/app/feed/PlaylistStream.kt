package app.feed

import java.io.FilterInputStream
import java.io.InputStream
import java.net.HttpURLConnection

/**
 * The body of an opened playlist or guide URL; closing it closes the body and disconnects.
 */
open class PlaylistStream(stream: InputStream, val connection: HttpURLConnection) : FilterInputStream(stream) {
    override fun close() {
        try { super.close() } finally { connection.disconnect() }
    }
}
