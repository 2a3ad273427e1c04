// Stand-in for an image loader's size type and its lifecycle wait (library internals): a size
// is t5.a_2 (a number of pixels) or undefined; o(lifecycle, continuation) waits for nothing here.
// H(start, end) is Kotlin's `start until end` (the lazy layout's visible range).
package app.tv.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class l1_2 {
    public static Object o(Object lifecycle, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    public static ya.g_2 H(int start, int end) {
        return new ya.g_2(start, end - 1, 1);
    }
}
