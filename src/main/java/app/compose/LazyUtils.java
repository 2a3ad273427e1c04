package app.compose;

import java.util.List;

public abstract class LazyUtils {
    public static final float STEP = 50;

    public static final float MIN_SIZE = 1500;
    public static final float MAX_SIZE = 2500;

    /**
     * True when index lies between the first visible index and the last visible item's index. With no
     * visible items, the upper bound is 0.
     */
    public static final boolean isItemVisible(q5.c_2 state, int index) {
        int first = ((z.s_2) state.o).h();
        z.o_2 item = (z.o_2) kotlin.collections.CollectionsKt.lastOrNull((List) ((z.s_2) state.o).j().g);
        return index <= (item != null ? item.a_3 : 0) && first <= index;
    }
}
