/*
 * Exposes a shared default LazySpec in a static field that is set once, when the class is first
 * loaded.
 */
package app.compose;

import t.g1_2;

public abstract class LazyDefaults {

    public static final LazySpec DEFAULT;

    static {
        int c = l2.i_2.c;
        Object value = g1_2.a;
        a.a_2.d(1, 1);
        DEFAULT = LazySpec.DEFAULT;
    }
}
