/*
 * Builds an ActivityComponentImpl in two calls: activity(...) records the activity, then build()
 * checks that it was recorded and creates the component from the singleton and retained components
 * fixed at construction. Calling build() before activity(...) fails that check.
 */
package builders;

import android.app.Activity;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.internal.Preconditions;

/**
 * Builds the component of one activity under its retained parent. The kind is the number that
 * the retained component passes; the built component does not use it.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final int kind;

    /**
     * Null until activity(...) runs; build() reads it only for the requirement check.
     */
    public Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, int kind) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.kind = kind;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // Dereferences the argument, so a null activity throws NullPointerException before the
        // field is written.
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Dagger throws IllegalStateException here if activity(...) was never called.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityComponentImpl(this.singletonComponent, this.activityRetainedComponent);
    }
}
