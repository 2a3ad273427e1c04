/*
 * Builds and shows the update prompt: the title carries the latest version name, the body carries
 * the update's message, and the positive button starts UpdateRepository's download of the APK URL
 * and then shows a long toast.
 */
package dialog

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import com.calveren.mp.data.model.AppUpdate
import com.calveren.mp.data.repository.UpdateRepository

/** Offers the new version; "Cập nhật" downloads it. A forced update has no way to decline it. */
class UpdateDialog(private val activity: Activity, private val update: AppUpdate) {
    fun present(): AlertDialog {
        val builder = AlertDialog.Builder(activity)
            .setTitle("Có phiên bản mới ${update.latestVersionName}")
            .setMessage(update.message)
            .setCancelable(!update.forceUpdate)
            .setPositiveButton("Cập nhật") { _, _ ->
                UpdateRepository.download(activity, update.apkUrl)
                Toast.makeText(activity, "Đang tải bản cập nhật…", Toast.LENGTH_LONG).show()
            }
        if (!update.forceUpdate) builder.setNegativeButton("Để sau", null)
        // show() creates and displays the dialog at once, and the caller gets it back to dismiss
        // or query.
        return builder.show()
    }
}
