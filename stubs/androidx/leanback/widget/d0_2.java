package androidx.leanback.widget;

/**
 * Stand-in for leanback's search-bar sound runnable (renamed): plays nothing.
 */
public final class d0_2 implements Runnable {
    public d0_2(SearchBar bar, int soundResId, int kind) {
    }

    @Override
    public void run() {
    }
}
