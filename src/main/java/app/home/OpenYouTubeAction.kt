/*
 * Opens the trending feed for kind 0 and, for any other kind, launches the app with the fixed
 * package name. Both paths fall back to YouTubeLauncher when the target cannot be started.
 */
package app.home

import android.content.Context
import android.content.Intent

class OpenYouTubeAction(private val context: Context, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Trending feed in the YouTube TV app, or the web page if the app is missing
                try {
                    // Any exception from building or starting this intent, such as no matching
                    // activity, switches to the trending web page.
                    val intent = Intent("com.google.android.youtube.tv.action.BROWSE")
                    intent.putExtra("browse_id", "FEtrending")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setPackage("com.google.android.youtube.tv")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    YouTubeLauncher.openUrl(context, "https://www.youtube.com/feed/trending?gl=VN")
                }
            }
            else -> {
                try {
                    // getPackageInfo throws when the package is not installed, which leads
                    // straight to openFallback.
                    context.packageManager.getPackageInfo("io.gh.exampleuser.tizentube.cobalt", 0)
                } catch (e: Exception) {
                    YouTubeLauncher.openFallback(context)
                    return
                }
                try {
                    val launchIntent = context.packageManager
                        .getLaunchIntentForPackage("io.gh.exampleuser.tizentube.cobalt")
                    // A null launch intent and a failed start both reach the single openFallback
                    // call at the end.
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(launchIntent)
                        return
                    }
                } catch (e: Exception) {
                    // Falls through to the fallback below
                }
                YouTubeLauncher.openFallback(context)
            }
        }
    }
}
