package androidx.leanback.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for leanback's SpeechOrbView with the renamed members that the voice listener calls
 * (H the listening colours, p the orb, z, J and K its state, a and b its animation). Nothing is
 * drawn.
 */
public class SpeechOrbView extends FrameLayout {
    public Object H;

    public View p;

    public boolean z;

    public int J;

    public boolean K;

    public SpeechOrbView(Context context) {
        super(context);
        p = this;
    }

    public void setOrbColors(Object colors) {
    }

    public void setOrbIcon(Drawable icon) {
    }

    public void setSoundLevel(int level) {
    }

    public void a(boolean focused) {
    }

    public void b() {
    }
}
