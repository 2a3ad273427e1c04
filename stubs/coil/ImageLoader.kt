// Stand-in for coil (core): Context.imageLoader and ImageLoader.execute, called members only. It
// loads the image itself: http(s) over HttpURLConnection, any other URI (android.resource,
// content, file) through the ContentResolver, decoded by BitmapFactory.
package coil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

class ImageLoader(private val context: Context) {
    suspend fun execute(request: ImageRequest): ImageResult = withContext(Dispatchers.IO) {
        try {
            val data = request.data.toString()
            val stream = if (data.startsWith("http")) {
                (URL(data).openConnection() as HttpURLConnection).inputStream
            } else {
                context.contentResolver.openInputStream(Uri.parse(data))
            }
            var bitmap = stream!!.use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Not an image: $data")
            if (request.width > 0 && request.height > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, request.width, request.height, true)
            }
            SuccessResult(BitmapDrawable(context.resources, bitmap), request)
        } catch (e: Exception) {
            ErrorResult(null, request, e)
        }
    }
}

/** The loader keeps no cache, so one per call serves as coil's singleton. */
val Context.imageLoader: ImageLoader
    get() = ImageLoader(applicationContext)
