// Stand-in for an image loader's size type and its lifecycle wait (library internals): a size
// is t5.a_2 (a number of pixels) or undefined; o(lifecycle, continuation) waits for nothing here.
// H(start, end) is Kotlin's `start until end` (the lazy layout's visible range); d is the lazy
// layout's prefetch wiring, which does nothing here.
package app.tv.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class l1_2 {
    public static Object o(Object lifecycle, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    public static kotlin.ranges.IntRange H(int start, int end) {
        return new kotlin.ranges.IntRange(start, end - 1);
    }

    /** The lazy layout's prefetch wiring (state, item factory, subcompose state): nothing is prefetched. */
    public static void d(b9.c_2 prefetchState, Object itemContentFactory, p1.x0_2 subcomposeState, androidx.compose.runtime.Composer composer, int changed) {
    }
}
