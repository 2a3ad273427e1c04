/*
 * Creates HTTP data sources that carry each entry of the controller's requestCache as a request
 * header. The headers are copied when each source is created.
 */
package app.playback

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource

@OptIn(UnstableApi::class)
internal class HeaderDataSourceFactory(
    private val upstreamFactory: DefaultHttpDataSource.Factory,
    private val sessionState: PlaybackController,
) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        val delegate = upstreamFactory.createDataSource()
        // Holding the map's monitor protects the iteration only from code that also synchronizes
        // on this same map.
        synchronized(sessionState.requestCache) {
            sessionState.requestCache.forEach { (key, value) ->
                delegate.setRequestProperty(key, value)
            }
        }
        return delegate
    }
}
