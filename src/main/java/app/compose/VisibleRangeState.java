package app.compose;

import app.tv.ui.l1_2;

import l0.c1_2;
import androidx.compose.runtime.State;

public final class VisibleRangeState implements State {
    public int index;

    public final c1_2 rangeState;
    public final int chunkSize;
    public final int overscan;

    public VisibleRangeState(int i2, int i3, int i4) {
        this.chunkSize = i3;
        this.overscan = i4;
        // Rounds down to the start of the chunk, then widens by overscan on both sides, clamped at
        // 0. Example: index 23, chunk 10, overscan 5 gives chunk start 20 and range 15 to 35.
        int i5 = (i2 / i3) * i3;
        this.rangeState = l0.p_2.B(l1_2.H(Math.max(i5 - i4, 0), i5 + i3 + i4), l0.q0_2.r);
        this.index = i2;
    }

    public final void updateIndex(int i2) {
        // Recomputes only when the index changes. A new index in the same chunk still sets a range
        // equal to the current one.
        if (i2 != this.index) {
            this.index = i2;
            int i3 = this.chunkSize;
            int i4 = (i2 / i3) * i3;
            int i5 = this.overscan;
            this.rangeState.setValue(l1_2.H(Math.max(i4 - i5, 0), i4 + i3 + i5));
        }
    }

    @Override
    public final Object getValue() {
        return (kotlin.ranges.IntRange) this.rangeState.getValue();
    }
}
