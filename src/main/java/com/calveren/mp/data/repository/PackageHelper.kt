package com.calveren.mp.data.repository

import android.content.Context

/** The context through which DownloadCompleteReceiver checks the archive and starts the installer. */
class PackageHelper(@JvmField val context: Context)
