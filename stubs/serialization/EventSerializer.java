// Stand-in for Crashlytics' report serialiser (library internal): writes an event as JSON with
// Gson.
package serialization;

import app.tv.ui.CacheEvent;
import com.google.gson.Gson;

public final class EventSerializer {
    public static final Codec CODEC = new Codec();

    public static final class Codec {
        private final Gson gson = new Gson();

        public String serialize(CacheEvent event) {
            return gson.toJson(event);
        }
    }
}
