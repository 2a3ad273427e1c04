package androidx.leanback.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.EditText;

/**
 * Stand-in for leanback's StreamingTextView (the search bar's text) with the renamed members
 * that the voice listener calls: q, the longest stable length, and r, its stream animator.
 */
public class StreamingTextView extends EditText {
    public int q;

    public ObjectAnimator r;

    private int streamPosition;

    public StreamingTextView(Context context) {
        super(context);
    }

    public int getStreamPosition() {
        return streamPosition;
    }

    public void setStreamPosition(int position) {
        streamPosition = position;
    }
}
