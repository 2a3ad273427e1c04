/*
 * Carries the newest release's version, download URL, user message and whether updating is
 * mandatory.
 */
package com.calveren.mp.data.model

data class AppUpdate(
    val latestVersionCode: Int,
    val latestVersionName: String,
    val forceUpdate: Boolean,
    val apkUrl: String,
    val message: String
)
