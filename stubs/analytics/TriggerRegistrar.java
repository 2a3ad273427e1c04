// Stand-in for Google Analytics' trigger registrar (play-services-measurement, not served): the
// state that ResourceHolder's callbacks read and write, its queue of pending triggers, its
// logger, and the stored triggers. It registers nothing anywhere.
package analytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class TriggerRegistrar {
    public Object service;
    public boolean registrationInProgress;
    public int backoffSeconds = 1;
    public RetryTask retryTask;
    private final ArrayDeque<TriggerEntry> pendingTriggers = new ArrayDeque<>();
    private final Logger logger = new Logger();
    private final Preferences preferences = new Preferences();

    public TriggerRegistrar(Object service) {
        this.service = service;
    }

    public void checkOnWorkerThread() {
    }

    public ArrayDeque<TriggerEntry> getPendingTriggers() {
        return pendingTriggers;
    }

    /** The measurement service is not here, so the pending triggers stay queued. */
    public void registerNextTrigger() {
    }

    public Logger getLogger() {
        return logger;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void logObject(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void logPair(String message, Object first, Object second) {
            Log.println(priority, "FA", message + ", " + first + ", " + second);
        }

        public void logTriple(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ", " + first + ", " + second + ", " + third);
        }
    }

    public static final class Logger {
        public final Channel error = new Channel(Log.ERROR);
        public final Channel warning = new Channel(Log.WARN);
        public final Channel verbose = new Channel(Log.VERBOSE);
    }

    public static final class Preferences {
        private final Map<String, Long> stored = new HashMap<>();

        public Map<String, Long> loadRegisteredTriggers() {
            return new HashMap<>(stored);
        }

        public void saveRegisteredTriggers(Map<String, Long> triggers) {
            stored.clear();
            stored.putAll(triggers);
        }
    }
}
