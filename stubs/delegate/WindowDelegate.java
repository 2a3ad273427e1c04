// Stand-in for appcompat's AppCompatDelegateImpl (appcompat, not used here): the action-mode
// fields that ResourceHolder's action-mode callbacks read and write.
package delegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class WindowDelegate {
    public final Window window;
    public final ViewGroup subDecor;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public Object actionMode;

    public WindowDelegate(Window window, ViewGroup subDecor) {
        this.window = window;
        this.subDecor = subDecor;
    }

    public void refreshState() {
        subDecor.requestLayout();
    }
}
