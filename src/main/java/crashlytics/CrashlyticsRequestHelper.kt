/*
 * Builds Crashlytics request headers and report parameters from a ReportInfo, and also serves as a
 * query and span callback whose SQL text and match text are both the stored text.
 */
package crashlytics

import android.text.TextUtils
import db.SqlProgram
import db.SqlQuery
import holder.RequestBuilder
import report.ReportInfo
import text.SpanCallback
import text.SpanInfo

public class CrashlyticsRequestHelper : SqlQuery, SpanCallback {

  var text: String? = null

  companion object {
    /**
     * The three fixed headers are always set; each header that carries a ReportInfo value is set
     * only when that value is non-null, and the installation id comes from a fid fetch made on
     * every call.
     */
    @JvmStatic
    fun applyHeaders(builder: RequestBuilder, reportInfo: ReportInfo) {
      val googleAppId: String? = reportInfo.appId
      if (googleAppId != null) {
        builder.setHeader("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId)
      }
      builder.setHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
      builder.setHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "19.0.0")
      builder.setHeader("Accept", "application/json")
      val deviceModel: String? = reportInfo.deviceModel
      if (deviceModel != null) {
        builder.setHeader("X-CRASHLYTICS-DEVICE-MODEL", deviceModel)
      }
      val osBuildVersion: String? = reportInfo.osBuildVersion
      if (osBuildVersion != null) {
        builder.setHeader("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion)
      }
      val osDisplayVersion: String? = reportInfo.osDisplayVersion
      if (osDisplayVersion != null) {
        builder.setHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion)
      }
      val fid: String? = reportInfo.installations.fetchInstallationId().fid
      if (fid != null) {
        builder.setHeader("X-CRASHLYTICS-INSTALLATION-ID", fid)
      }
    }

    @JvmStatic
    fun createReportParams(reportInfo: ReportInfo): HashMap<String, String?> {
      val hashMap: HashMap<String, String?> = HashMap()
      val buildVersion: String? = reportInfo.buildVersion
      // build_version and display_version are stored even when null; instance is added only when
      // TextUtils.isEmpty is false, so null and empty values are left out.
      hashMap.put("build_version", buildVersion)
      val displayVersion: String? = reportInfo.displayVersion
      hashMap.put("display_version", displayVersion)
      val source: String = reportInfo.source.toString()
      hashMap.put("source", source)
      val instance: String? = reportInfo.instance
      if (!TextUtils.isEmpty(instance)) {
        hashMap.put("instance", instance)
      }
      return hashMap
    }
  }

  // The kind tells apart the uses that share this class; the text is stored for all of them.
  constructor(text: String?, kind: Int) {
    this.text = text
  }

  constructor()

  /**
   * Compares the slice of cs from start to end with text; on a match it keeps the low two flag
   * bits, sets bit 4 and returns false, otherwise it returns true.
   */
  override fun onSpan(cs: CharSequence, start: Int, end: Int, span: SpanInfo): Boolean {
    if (TextUtils.equals(cs.subSequence(start, end), text)) {
      span.flags = span.flags and 3 or 4
      return false
    }
    return true
  }

  override fun getResult(): Any {
    return this
  }

  override fun sqlText(): String? {
    return text
  }

  /**
   * Binds no arguments to the statement.
   */
  override fun bindArgs(statement: SqlProgram) {
  }
}
