/*
 * Carries an installation's fid and auth token, either of which may be null.
 */
package crashlytics

public data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?)
