/*
 * Builds and runs the app's ExoPlayer for TV channels and exposes its state as flows. On
 * construction it sets the buffering rules, an HTTP data source wrapped in a
 * HeaderDataSourceFactory that is given this controller, and a ClearKey DRM provider. It then
 * connects a MediaController to PlaybackService in the background and attaches a player listener
 * once that finishes. playChannel parses the channel's playlist-style stream entry, stores its
 * headers in requestCache, and gives the player a MediaItem from buildMediaItem, whose companion
 * helpers do the URL, MIME and ClearKey parsing.
 */
package app.playback

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.player.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.util.Locale
import java.util.UUID

class PlaybackController(
    val context: android.content.Context
) {
    /**
     * Set once in init and not reassigned in the shown code; callers still use safe calls because
     * it is declared nullable.
     */
    var player: ExoPlayer?
    var controllerFuture: ListenableFuture<MediaController>? = null

    var scope: CoroutineScope? = null
    
    /**
     * Writable state kept next to its read-only StateFlow view, so collectors cannot push values
     * into it.
     */
    val _playbackState = MutableStateFlow(PlaybackPhase.IDLE)
    val playbackState: StateFlow<PlaybackPhase> = _playbackState.asStateFlow()

    val _isReady = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = _isReady.asStateFlow()

    val _currentIndex = MutableStateFlow(0)
    val currentIndex: StateFlow<Int> = _currentIndex.asStateFlow()

    var returnToPreviousIndex: Int = -1
    
    var pollingJob: Job? = null
    var connectingJob: Job? = null
    var connectingAttempts = 0

    init {
        // Playback starts once 2.5 s is buffered, or 5 s after a rebuffer. Loading continues up to
        // 50 s and pauses until the buffer falls below 15 s. Time thresholds win over byte-size
        // limits.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                15_000, // Min buffer 15s
                50_000, // Max buffer 50s
                2_500,  // Buffer for playback 2.5s
                5_000   // Buffer for rebuffer 5s
            )
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            // A default request property, so the channel's own User-Agent replaces it.
            .setDefaultRequestProperties(mapOf("User-Agent" to "Mozilla/5.0 (Linux; Android TV; ExampleBox) AppleWebKit/537.36 Chrome/120 Safari/537.36"))
            .setConnectTimeoutMs(8000)
            .setReadTimeoutMs(20000)
        
        // The wrapper gets this controller, so requests for the stream are made through it rather
        // than through the plain HTTP factory.
        val dataSourceFactory = HeaderDataSourceFactory(httpDataSourceFactory, this)

        val drmProvider = ClearKeyDrmProvider()

        // The live target offset asks live streams to play about 10 s behind the live edge.
        // Setting noisy-audio handling off means unplugging headphones does not pause playback.
        // The network wake mode keeps the CPU and Wi-Fi awake while playing.
        player = ExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(context)
                    .setDataSourceFactory(
                        androidx.media3.datasource.DefaultDataSource.Factory(context, dataSourceFactory)
                    )
                    .setDrmSessionManagerProvider(drmProvider)
                    .setLiveTargetOffsetMs(10_000)
            )
            .setHandleAudioBecomingNoisy(false)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .build().apply {
                // With playWhenReady set here, each later prepare() in playChannel starts playback
                // as soon as enough is buffered, without a separate play() call.
                playWhenReady = true
            }

        // Runs last in init, so the player already exists when the connection callback tries to
        // attach a listener to it.
        connectToService(context)
    }

    private fun connectToService(context: android.content.Context) {
        val sessionToken = SessionToken(context, ComponentName(context, PlaybackService::class.java))
        controllerFuture = MediaController.Builder(context, sessionToken).buildAsync()
        // The direct executor runs this on whichever thread completes the future. If the
        // connection failed, controller is null and no listener is attached.
        controllerFuture?.addListener({
            controller?.let { player?.addListener(PlayerEventListener(this, it)) }
        }, MoreExecutors.directExecutor())
    }

    /**
     * Holds the current channel's request headers, keyed by normalized name. It is replaced
     * wholesale on each playChannel call and always under its own lock.
     */
    val requestCache = LinkedHashMap<String, String>()

    val isPlaying: StateFlow<Boolean> get() = isReady
    val playerState: StateFlow<PlaybackPhase> get() = playbackState
    /**
     * Emits the message only while the phase is a PlaybackError, and null for every other phase.
     */
    val error: Flow<String?> get() = playbackState.map { (it as? PlaybackError)?.message }

    /** The player's position each second while collected (on the main thread). */
    val position: Flow<Long> = flow {
        // A cold, endless flow: each collector gets its own one-second loop, which stops only when
        // that collector is cancelled. It emits 0 while there is no player.
        while (true) {
            emit(player?.currentPosition ?: 0L)
            delay(1000)
        }
    }

    fun getMediaController(): MediaController? = controller

    /** Plays the channel: its headers go to every request of the stream, and retries start afresh. */
    fun playChannel(channel: TvChannel) {
        // buildMediaItem parses the stream entry itself, so the entry is parsed twice here: once
        // for the item and once for the headers below.
        val item = buildMediaItem(channel)
        // Clearing and refilling under the map's lock means any reader that locks the same map
        // sees only the old set or the new set, never a mix.
        synchronized(requestCache) {
            requestCache.clear()
            requestCache.putAll(parseChannelUrl(channel.effectiveStreamUrl).headers)
        }
        // The attempt counter and phase are reset before the new item is loaded, so state from the
        // previous channel does not carry over.
        connectingAttempts = 0
        _playbackState.value = PlaybackPhase.IDLE
        player?.setMediaItem(item)
        player?.prepare()
    }

    val controller: MediaController?
        get() = if (controllerFuture?.isDone == true) {
            // Checking isDone first means get() never blocks. A failed or cancelled connection
            // shows up as null instead of throwing.
            try { controllerFuture?.get() } catch (e: Exception) { null }
        } else null

    companion object {

        @JvmStatic
        fun buildMediaItem(channel: TvChannel): MediaItem {
            val parsed = parseChannelUrl(channel.effectiveStreamUrl)
            val licenseKeyOverride = parsed.drmLicenseKey
            val drmTypeOverride = parsed.drmType
            // A mutable copy of the parsed headers, later written into the item's extras as
            // "header_<name>" strings.
            val headers = parsed.headers.toMutableMap()
            val mediaMetadata = MediaMetadata.Builder()
                .setTitle(channel.name)
                .build()

            val streamUrl = parsed.url
            val builder = MediaItem.Builder().setUri(streamUrl)
            val manifestTypeOverride = parsed.manifestType
            // A manifest type from a #KODIPROP line takes precedence over the one stored on the
            // channel.
            val manifestType = manifestTypeOverride ?: channel.manifestType
            val lowerUrl = streamUrl.lowercase(Locale.ROOT)
            val lowerType = manifestType?.lowercase(Locale.ROOT)

            // Pick the MIME type from the manifest type hint or the URL extension
            val mimeType: String? = when {
                // Branches are tried in order, so a manifest type hint or a stronger URL match
                // wins over later ones. For example, "x.m3u8?f=.ts" becomes HLS, and "live.php"
                // with no type becomes HLS too.
                lowerType == "hls" || lowerUrl.contains(".m3u8") -> "application/x-mpegURL"
                lowerType == "dash" || lowerType == "mpd" || lowerUrl.contains(".mpd") -> "application/dash+xml"
                lowerType == "ss" || lowerUrl.contains(".ism") -> "application/vnd.ms-sstr+xml"
                lowerUrl.contains(".ts") -> "video/mp2t"
                lowerUrl.contains(".php") || lowerUrl.contains(".aspx") ->
                    if (lowerType == "mpd") "application/dash+xml" else "application/x-mpegURL"
                else -> null
            }

            val itemBuilder = builder
                .setMimeType(mimeType)
                .setMediaMetadata(mediaMetadata)
                .setMediaId(channel.id.toString())

            // DRM is set up only when both a type and a key are present, from the entry or the
            // channel. A type other than clearkey, widevine or playready adds no DRM
            // configuration.
            val drmType = drmTypeOverride ?: channel.drmType
            var drmKey = licenseKeyOverride ?: channel.drmLicenseKey
            if (!drmType.isNullOrEmpty() && !drmKey.isNullOrEmpty()) {
                val uuid: UUID? = when (drmType.lowercase(Locale.ROOT)) {
                    "clearkey" -> C.CLEARKEY_UUID
                    "widevine" -> C.WIDEVINE_UUID
                    "playready" -> C.PLAYREADY_UUID
                    else -> null
                }
                if (uuid != null) {
                    val drmBuilder = MediaItem.DrmConfiguration.Builder(uuid)
                    if (uuid == C.CLEARKEY_UUID) {
                        // An inline ClearKey value is one that is not a URL and holds JSON or a
                        // "kid:key" pair. For "0a1b:2c3d", each hex half becomes Base64url (0a1b
                        // becomes "Chs") in a one-key JSON set.
                        if (!drmKey.startsWith("http") && (drmKey.contains("{") || drmKey.contains(":"))) {
                            try {
                                // A "kid:key" pair in hex is turned into a ClearKey JSON key set
                                if (!drmKey.contains("{")) {
                                    val parts = drmKey.split(":")
                                    // Parts after the second colon are ignored. A value with no
                                    // colon left after splitting stays as given.
                                    if (parts.size >= 2) {
                                        drmKey = "{\"keys\":[{\"kty\":\"oct\",\"kid\":\"" +
                                            hexToBase64Url(parts[0].trim()) + "\",\"k\":\"" +
                                            hexToBase64Url(parts[1].trim()) +
                                            "\"}],\"type\":\"temporary\"}"
                                    }
                                }
                            } catch (e: Exception) {
                            }
                            // The JSON key set, whether built above or supplied as JSON, is
                            // carried in a data: URI as the license address.
                            drmBuilder.setLicenseUri(Uri.parse("data:application/json," + Uri.encode(drmKey)))
                        } else if (drmKey.startsWith("http")) {
                            drmBuilder.setLicenseUri(Uri.parse(drmKey))
                        }
                    } else if (drmKey.startsWith("http")) {
                        // For Widevine and PlayReady, a key that is not an http URL still yields a
                        // DRM configuration, but one without a license URI.
                        drmBuilder.setLicenseUri(Uri.parse(drmKey))
                    }
                    itemBuilder.setDrmConfiguration(drmBuilder.build())
                }
            }

            // These extras keep the raw entry values. extra_drm_key holds the key as written, not
            // the converted JSON set.
            val extras = Bundle()
            for ((key, value) in headers) {
                extras.putString("header_$key", value)
            }
            extras.putString("extra_manifest_type", manifestTypeOverride ?: channel.manifestType)
            extras.putString("extra_drm_type", drmTypeOverride ?: channel.drmType)
            extras.putString("extra_drm_key", licenseKeyOverride ?: channel.drmLicenseKey)
            itemBuilder.setRequestMetadata(
                MediaItem.RequestMetadata.Builder().setExtras(extras).build()
            )
            return itemBuilder.build()
        }

        // Converts a hex string to unpadded URL-safe Base64; returns the input unchanged on failure
        @JvmStatic
        fun hexToBase64Url(hex: String): String {
            return try {
                val clean = hex.replace(" ", "").replace("-", "")
                // An odd-length string makes the last substring go out of range, and the catch
                // then returns the input unchanged. Non-hex digits fail the same way.
                val bytes = ByteArray(clean.length / 2)
                // Each pair of hex digits fills one byte: "0a1b" gives the two bytes 0x0a and
                // 0x1b.
                for (i in 0 until clean.length step 2) {
                    bytes[i / 2] = clean.substring(i, i + 2).toInt(16).toByte()
                }
                Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            } catch (e: Exception) {
                hex
            }
        }

        @JvmStatic
        fun normalizeHeaderName(name: String): String {
            // Matching ignores case, so "HTTP-USER-AGENT" and "user-agent" both become
            // "User-Agent". Any other name is kept exactly as written.
            return when (name.lowercase(Locale.ROOT)) {
                "http-user-agent", "user-agent" -> "User-Agent"
                "http-referrer", "referer" -> "Referer"
                else -> name
            }
        }

        // Parses a playlist entry: #EXTVLCOPT headers, #KODIPROP DRM/manifest properties
        // and "url|Header=value" suffixes
        @JvmStatic
        fun parseChannelUrl(input: String): ParsedStreamUrl {
            // An insertion-ordered map: when a header name repeats, the later line's value
            // replaces the earlier one in its original position.
            val headers = LinkedHashMap<String, String>()
            // If no line looks like a stream URL, the whole trimmed input, including any option
            // lines, is returned as the URL.
            var url = input.trim()
            var manifestType: String? = null
            var drmType: String? = null
            var licenseKey: String? = null
            // Lines are handled in order, so a later URL line replaces an earlier one and later
            // properties override earlier ones.
            for (rawLine in input.trim().lines()) {
                val line = rawLine.trim()
                if (line.isEmpty()) {
                    continue
                }
                // "#EXTVLCOPT:http-user-agent=Box" stores User-Agent = "Box". An option with no
                // '=' or an empty name is skipped.
                if (line.startsWith("#EXTVLCOPT:", ignoreCase = true)) {
                    val option = line.substringAfter("#EXTVLCOPT:").trim()
                    val separator = option.indexOf('=')
                    if (separator > 0) {
                        val key = normalizeHeaderName(option.substring(0, separator).trim())
                        headers[key] = option.substring(separator + 1).trim()
                    }
                    continue
                }
                if (line.startsWith("#KODIPROP:", ignoreCase = true)) {
                    val property = line.substringAfter("#KODIPROP:").trim()
                    val separator = property.indexOf('=')
                    if (separator > 0) {
                        val key = property.substring(0, separator).trim()
                        val value = property.substring(separator + 1).trim()
                        // Keys are matched exactly, including case. Manifest and license types are
                        // lowercased for the comparisons in buildMediaItem, while the license key
                        // keeps its case.
                        when (key) {
                            "inputstream.adaptive.manifest_type" -> manifestType = value.lowercase(Locale.ROOT)
                            "inputstream.adaptive.license_key" -> licenseKey = value
                            "inputstream.adaptive.license_type" -> drmType = value.lowercase(Locale.ROOT)
                        }
                    }
                    continue
                }
                // Only lines starting with http, rtmp or file count as the stream address. Other
                // non-comment lines are ignored.
                if (!line.startsWith("#") &&
                    (line.startsWith("http") || line.startsWith("rtmp") || line.startsWith("file"))
                ) {
                    if (line.contains("|")) {
                        val parts = line.split("|")
                        url = parts[0]
                        for (i in 1 until parts.size) {
                            val part = parts[i]
                            val separator = part.indexOf('=')
                            if (separator > 0) {
                                val key = part.substring(0, separator).trim()
                                val value = part.substring(separator + 1).trim()
                                headers[normalizeHeaderName(key)] = value
                            }
                        }
                    } else {
                        url = line
                    }
                }
            }
            // Fields left unset stay null, so buildMediaItem falls back to the channel's own
            // manifest type, DRM type and key.
            return ParsedStreamUrl(url, headers, manifestType, drmType, licenseKey)
        }
    }
}
