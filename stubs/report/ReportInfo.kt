// Stand-in for the app and device facts that Crashlytics sends with a request (library
// internal).
package report

import crashlytics.FirebaseInstallationId

class ReportInfo(
    val appId: String?,
    val deviceModel: String?,
    val osBuildVersion: String?,
    val osDisplayVersion: String?,
    val buildVersion: String?,
    val displayVersion: String?,
    val source: Int,
    val instance: String?,
    val installations: Installations,
) {
    /** Where the Firebase installation id comes from. */
    fun interface Installations {
        fun fetchInstallationId(): FirebaseInstallationId
    }
}
