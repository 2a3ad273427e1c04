/*
 * Holds the splash layout's root FrameLayout and its container child; inflate is the only way to
 * build one, and it inflates activity_splash and looks up container by id once.
 */
package com.calveren.mp.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.calveren.mp.R;

/** The views of activity_splash.xml, as view binding names them. */
public final class ActivitySplashBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;

    private ActivitySplashBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached, ready for setContentView.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_splash, null, false);
        return new ActivitySplashBinding(root, root.findViewById(R.id.container));
    }
}
