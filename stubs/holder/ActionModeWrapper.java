// Stand-in for appcompat's SupportActionModeWrapper (appcompat, not used here): a framework
// ActionMode that keeps what is set on it.
package holder;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class ActionModeWrapper extends ActionMode {
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;

    @Override public void setTitle(CharSequence title) { this.title = title; }
    /**
     * Ignored here; appcompat's wrapper hands the resource id on to the action mode it wraps.
     */
    @Override public void setTitle(int resId) { }
    @Override public void setSubtitle(CharSequence subtitle) { this.subtitle = subtitle; }
    @Override public void setSubtitle(int resId) { }
    @Override public void setCustomView(View view) { this.customView = view; }
    @Override public void invalidate() { }
    @Override public void finish() { }
    @Override public Menu getMenu() { return null; }
    @Override public CharSequence getTitle() { return title; }
    @Override public CharSequence getSubtitle() { return subtitle; }
    @Override public View getCustomView() { return customView; }
    @Override public MenuInflater getMenuInflater() { return null; }
}
