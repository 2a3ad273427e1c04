// Stand-ins for renamed Google Analytics internals (play-services-measurement, not served) that
// ResourceHolder's trigger callbacks call: the runtime's flags and identity, log arguments, the
// pending trigger, and the task that retries registration after a delay.
package analytics

import android.net.Uri
import android.os.Handler
import android.os.Looper

object Flags {
    const val REGISTER_TRIGGER_RETRY = "register_trigger_retry"
}

class AnalyticsConfig {
    val enabledFlags = HashSet<String>()

    fun isFlagEnabled(appId: String?, flag: String): Boolean = flag in enabledFlags
}

class AnalyticsIdentity(private val appId: String) {
    fun getAppId(): String = appId
}

class AnalyticsRuntime(appId: String) {
    val config = AnalyticsConfig()
    private val identity = AnalyticsIdentity(appId)

    fun getIdentity(): AnalyticsIdentity = identity
}

object LogArgs {
    @JvmStatic
    fun wrap(value: String?): Any = value.toString()
}

class TriggerEntry(@JvmField val key: String, @JvmField val value: Long, @JvmField val uri: Uri?)

/** Runs the registrar's next trigger after the delay given to schedule. */
class RetryTask(private val registrar: TriggerRegistrar, private val service: AnalyticsRuntime, private val kind: Int) {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(delayMillis: Long) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ registrar.registerNextTrigger() }, delayMillis)
    }
}
