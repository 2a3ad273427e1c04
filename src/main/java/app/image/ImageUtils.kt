/*
 * Shared image helpers: bitmap configs chosen by API level, an empty header set, quiet closing,
 * MIME lookup from a URL's file extension, asset URI detection and a max-size choice.
 */
package app.image

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import app.tv.ui.l1_2
import java.io.Closeable
import okhttp3.Headers

object ImageUtils {

    /**
     * RGBA_F16 is allowed only from API 26 (O) upward.
     */
    val ALLOWED_CONFIGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }

    /**
     * HARDWARE is the default from API 26; older devices fall back to ARGB_8888.
     */
    val DEFAULT_CONFIG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Bitmap.Config.HARDWARE
    } else {
        Bitmap.Config.ARGB_8888
    }

    val EMPTY_HEADERS = Headers.Builder().build()

    /**
     * Unchecked exceptions still propagate; only checked exceptions from close() are dropped.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }

    fun getMimeType(
        mime: MimeTypeMap,
        url: String?,
    ): String? {
        // Null or blank input returns null without a lookup.
        if (url == null || url.isBlank()) {
            return null
        }
        // The fragment is cut before the query, so a '?' inside the fragment is ignored. For
        // example, a/photo.JPG?w=1#top gives name photo.JPG and extension JPG; a URL with no slash
        // keeps the whole string as the name.
        var fileUrl = url.substringBefore('#')
        fileUrl = fileUrl.substringBefore('?')
        val name = fileUrl.substringAfterLast('/', fileUrl)
        val ext = name.substringAfterLast('.', "")
        val result = mime.getMimeTypeFromExtension(ext)
        return result
    }

    fun isAssetUri(uri: Uri): Boolean {
        val scheme = uri.scheme
        if (scheme == "file") {
            val segments = uri.pathSegments
            val first = segments.firstOrNull()
            if (first == "android_asset") return true
        }
        return false
    }

    fun getMaxSize(
        size: l1_2,
        scale: t5.f_2,
    ): Int {
        // A t5.a_2 size supplies its own c; otherwise scale ordinal 0 gives Int.MIN_VALUE, 1 gives
        // Int.MAX_VALUE, and any other ordinal throws.
        if (size is t5.a_2) {
            return size.c
        }
        val ordinal = scale.ordinal
        val result = when (ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
        return result
    }
}
