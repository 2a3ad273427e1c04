package androidx.leanback.widget;

/**
 * Stand-in for leanback's dotted-text span (renamed) that marks a recognised character.
 */
public final class u0_2 {
    public u0_2(StreamingTextView view, char character, int start) {
    }
}
