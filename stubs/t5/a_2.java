// Stand-in for an image loader's size in pixels (library internal).
package t5;

import app.tv.ui.l1_2;

public final class a_2 extends l1_2 {
    public final int c;

    public a_2(int c) {
        this.c = c;
    }
}
