package androidx.leanback.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/**
 * Stand-in for leanback's SearchBar under the renamed members that the voice listener
 * (j0_2, kind 0) calls: the edit text e, the orb o, the query q, the handler u and the sound
 * constant K. No job of the app runs through it.
 */
public class SearchBar extends RelativeLayout {
    public static int K;

    public final Handler u = new Handler(Looper.getMainLooper());

    public StreamingTextView e;

    public SpeechOrbView o;

    public String q;

    public SearchBar(Context context) {
        super(context);
    }

    /** Stops listening. */
    public void b() {
    }
}
