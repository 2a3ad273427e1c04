/*
 * Supplies SimpleBitmapLoader.c's result through the l7.o_2 get method.
 */
package androidx.media3.session;

public final class u2_2 implements l7.o_2 {
    @Override // l7.o_2
    public final Object get() {
        return SimpleBitmapLoader.c();
    }
}
