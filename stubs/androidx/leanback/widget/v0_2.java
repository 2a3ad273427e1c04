package androidx.leanback.widget;

import android.util.Property;

import java.util.regex.Pattern;

/**
 * Stand-in for StreamingTextView's statics (renamed): s, the pattern of a word, and t, the
 * stream-position property that its animator drives.
 */
public final class v0_2 {
    public static final Pattern s = Pattern.compile("\\S+");

    public static final Property<StreamingTextView, Integer> t = new Property<StreamingTextView, Integer>(Integer.class, "streamPosition") {
        @Override
        public Integer get(StreamingTextView view) {
            return view.getStreamPosition();
        }

        @Override
        public void set(StreamingTextView view, Integer value) {
            view.setStreamPosition(value);
        }
    };

    private v0_2() {
    }
}
