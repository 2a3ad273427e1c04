/*
 * Opens YouTube content from any Context, trying specific YouTube packages before any app that can
 * view the web address. openYouTubeTv and openVideo both end in openUrl, which tries
 * youtubePackages in list order and then a view intent with no package.
 */
package app.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object YouTubeLauncher {

  val youtubePackages: List<String> =
      listOf("com.google.android.youtube.tv", "com.google.android.youtube")

  fun openYouTubeTv(context: Context) {
    try {
      var intent: Intent = Intent("com.google.android.youtube.tv.action.BROWSE")
      intent.putExtra("browse_id", "FEwhat_to_watch")
      // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.setPackage("com.google.android.youtube.tv")
      context.startActivity(intent)
    } catch (e: Exception) {
      try {
        var launchIntentForPackage: Intent? =
            context.getPackageManager().getLaunchIntentForPackage("com.google.android.youtube.tv")
        if (launchIntentForPackage != null) {
          launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          context.startActivity(launchIntentForPackage)
          return
        }
      } catch (ignored: Exception) {
      }
      openUrl(context, "https://www.youtube.com/")
    }
  }

  fun openUrl(context: Context, url: String) {
    for (packageName: String in youtubePackages) {
      // Only ActivityNotFoundException moves on to the next package; any other exception leaves
      // openUrl.
      try {
        var intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.setPackage(packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return
      } catch (ignored: ActivityNotFoundException) {
      }
    }
    // This last attempt swallows every exception, so openUrl can return having opened nothing.
    try {
      var intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    } catch (ignored: Exception) {
    }
  }

  /** For a YouTube client that is missing: the YouTube TV app, else the phone app or the browser. */
  fun openFallback(context: Context) {
    openYouTubeTv(context)
  }

  fun openVideo(context: Context, videoId: String) {
    // The id is inserted as the v query parameter without encoding.
    openUrl(context, "https://www.youtube.com/watch?v=$videoId")
  }
}
