/*
 * Single-method contract for anything whose pending work can be stopped.
 */
package app.compose;

public interface Cancellable {
    void cancel();
}
