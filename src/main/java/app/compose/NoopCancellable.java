/*
 * Shared Cancellable whose cancel has no effect and may be called any number of times.
 */
package app.compose;

public final class NoopCancellable implements Cancellable {
    public static final NoopCancellable INSTANCE = new NoopCancellable();

    @Override
    public final void cancel() {
    }
}
