package com.calveren.mp.data.repository

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import java.io.File

/** The installed version, and the download of a new APK that DownloadCompleteReceiver installs. */
object UpdateRepository {
    const val APK_NAME = "calveren_update.apk"

    fun installedVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    /** Downloads the APK to Downloads/calveren_update.apk and returns the download id. */
    fun download(context: Context, apkUrl: String): Long {
        val app = context.applicationContext
        // DownloadManager never overwrites: an older file would keep the name the receiver reads.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), APK_NAME).delete()
        val request = DownloadManager.Request(Uri.parse(apkUrl))
            .setTitle("CalveRen MP")
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, APK_NAME)
        val id = (app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        // The completion broadcast comes from the download provider, another app.
        ContextCompat.registerReceiver(
            app, DownloadCompleteReceiver(id, PackageHelper(app)),
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED
        )
        return id
    }
}
