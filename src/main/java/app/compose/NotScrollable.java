/*
 * Implementation of p1.d_2 whose single method always returns false.
 */
package app.compose;

public final class NotScrollable implements p1.d_2 {
    @Override
    public final boolean a() {
        return false;
    }
}
