// Stand-in for the TV channel library's app-icon loader (renamed): the context and package whose
// icon app.dispatch.loadChannelLogoBitmap scales; a non-bitmap icon is drawn into a bitmap.
package icons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

class AppIconLoader(val context: Context, val packageName: String) {
    companion object {
        @JvmStatic fun renderIcon(loader: AppIconLoader): Any? {
            val drawable = loader.context.packageManager.getApplicationIcon(loader.packageName)
            val size = (80 * loader.context.resources.displayMetrics.density).toInt()
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, size, size)
            drawable.draw(Canvas(bitmap))
            return bitmap
        }
    }
}
