// Stand-in for the SDK-extension lookups that androidx.core runs once (library internal): hands
// on to the platform's SdkExtensions.
package app.version

import android.os.Build
import android.os.ext.SdkExtensions

object VersionHooks {
    fun register(sdk: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensions.getExtensionVersion(sdk) else 0
}
