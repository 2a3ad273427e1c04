/*
 * Opens a TV video app. Mode 0 clears the result flag and opens YouTube TV. Any other mode checks
 * two SmartTube package names. If neither is installed, it sets the result flag to true and stops.
 * If one is installed, it launches the first that yields a launch intent, and falls back to
 * YouTube TV if none can be started.
 */
package app.ui.remote

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState

class SmartTubeLauncher(
    private val mode: Int,
    private val context: Context,
    private val resultState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                resultState.value = false
                app.home.YouTubeLauncher.openYouTubeTv(context)
            }
            else -> {
                val smartTubePkgs = listOf("org.smarttube.beta", "org.smarttube")
                val found = smartTubePkgs.any { pkg ->
                    try {
                        // getPackageInfo throws when the package is not installed, which counts as
                        // false; any stops at the first installed package.
                        context.packageManager.getPackageInfo(pkg, 0)
                        true
                    } catch (_: Exception) { false }
                }
                // The flag is only set to true here, and nothing is opened.
                if (!found) { resultState.value = true; return }
                // List order gives the beta package priority when both are installed.
                for (pkg in smartTubePkgs) {
                    try {
                        val launch = context.packageManager.getLaunchIntentForPackage(pkg)
                        if (launch != null) {
                            // NEW_TASK is needed because startActivity from a non-Activity context
                            // requires it.
                            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(launch)
                            return
                        }
                    } catch (_: Exception) {}
                }
                // This is reached only when a package is installed but no launch intent could be
                // started.
                app.home.YouTubeLauncher.openYouTubeTv(context)
            }
        }
    }
}
