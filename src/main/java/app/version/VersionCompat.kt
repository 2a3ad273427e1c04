package app.version

import android.os.Build

object VersionCompat {
    /**
     * Runs once, on first access to the object.
     */
    init {
        // All four registrations share the same R guard, so below R none run and from R on all
        // four run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionHooks.register(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionHooks.register(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionHooks.register(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionHooks.register(1000000)
        }
    }

    /**
     * Check if device is Android 13+ (SDK 33+)
     * @return true if Android 13 or newer
     */
    fun isAtLeastTiramisu(): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> true
            // On API 32, only a preview build counts. Its codename must sort at or after TIRAMISU,
            // so "Tiramisu" gives 0 and passes. "REL" release builds never count.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 -> {
                // API 32 = Android 12L, need to check if it's actually TIRAMISU codename
                Build.VERSION.CODENAME != "REL" &&
                    Build.VERSION.CODENAME.uppercase().compareTo("Tiramisu".uppercase()) >= 0
            }
            else -> false
        }
    }
}
