/*
 * State exposing an IntRange around the chunk that contains the current index. The range is
 * widened by overscan on both sides and clamped at zero below.
 */
package app.compose;

import app.tv.ui.l1_2;

import l0.c1_2;
import androidx.compose.runtime.State;

public final class VisibleRangeState implements State {
    public int index;

    public final c1_2 rangeState;
    public final int chunkSize;
    public final int overscan;

    public VisibleRangeState(int index, int chunkSize, int overscan) {
        this.chunkSize = chunkSize;
        this.overscan = overscan;
        // Example: index 23, chunk size 10 and overscan 5 give chunk start 20 and bounds 15 and
        // 35. A chunk size of 0 makes this division throw.
        int chunkStart = (index / chunkSize) * chunkSize;
        this.rangeState = l0.p_2.B(l1_2.H(Math.max(chunkStart - overscan, 0), chunkStart + chunkSize + overscan), l0.q0_2.r);
        this.index = index;
    }

    public final void updateIndex(int index) {
        // An unchanged index skips the update; a new index in the same chunk still sets an equal
        // range value.
        if (index != this.index) {
            this.index = index;
            int chunkStart = (index / chunkSize) * chunkSize;
            this.rangeState.setValue(l1_2.H(Math.max(chunkStart - overscan, 0), chunkStart + chunkSize + overscan));
        }
    }

    @Override
    public final Object getValue() {
        return (kotlin.ranges.IntRange) this.rangeState.getValue();
    }
}
