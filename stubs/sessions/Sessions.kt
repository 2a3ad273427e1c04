// Stand-in for Firebase sessions' subscriber registry and Crashlytics' session store (renamed
// internals that app.dispatch.crashlyticsSync calls); nothing registers here.
package sessions

import java.io.File

/**
 * Keeps one subscriber per name, a later registration replacing it; sessionFile creates the
 * session's directory first.
 */
enum class SubscriberName { CRASHLYTICS, PERFORMANCE }

class SessionDetails(val sessionId: String) {
    override fun toString() = "SessionDetails(sessionId=$sessionId)"
}

class SessionFiles(private val dir: File) {
    fun sessionFile(sessionId: String, name: String): File = File(File(dir, sessionId).apply { mkdirs() }, name)
}

class SessionStore(val fileStore: SessionFiles) {
    var sessionId: String? = null
    var qualitySessionId: String? = null
}

class SessionSubscriber(val sessionStore: SessionStore)

object SessionSubscribers {
    private val subscribers = LinkedHashMap<SubscriberName, SessionSubscriber>()
    @JvmStatic fun register(name: SubscriberName, subscriber: SessionSubscriber) { subscribers[name] = subscriber }
    @JvmStatic fun registered(): Map<SubscriberName, SessionSubscriber> = subscribers
}
