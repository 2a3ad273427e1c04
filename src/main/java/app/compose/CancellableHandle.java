/*
 * Cancellation handle that tags work with an index and a timestamp and holds an optional
 * disposable that is released on cancel.
 */
package app.compose;

public final class CancellableHandle implements Cancellable {

    public final int index;
    public final long timestamp;

    public boolean cancelled;
    public p1.v0_2 disposable;

    public CancellableHandle(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final void cancel() {
        // Repeat calls return early, so the disposable is disposed at most once.
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        p1.v0_2 handle = this.disposable;
        if (handle != null) {
            handle.dispose();
        }
        // Dropped after disposal so the handle keeps no reference to it.
        this.disposable = null;
    }
}
