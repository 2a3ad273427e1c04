package model

import app.feed.PlaylistStream
import java.io.InputStream
import java.net.HttpURLConnection

/** EpgParser's name for an opened guide URL: the same as [PlaylistStream]. */
class ChannelNumberEntry(connection: HttpURLConnection, stream: InputStream) : PlaylistStream(stream, connection)
