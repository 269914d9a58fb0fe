package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Pairs a shared AppComponent with the singleton implementation, so child components reach both
 * through one object.
 */
public final class SingletonComponentHolder implements ActivityComponentBuilder {
    public final SingletonComponentImpl activityRetainedComponent;
    public final AppComponent singletonComponent;

    public SingletonComponentHolder(AppComponent singletonComponent, SingletonComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The activity the component is built for; Hilt passes it before build().
     */
    public Activity activity;

    @Override
    public SingletonComponentHolder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    /**
     * Builds the activity component: it sees the shared AppComponent and this activity-retained
     * component.
     */
    @Override
    public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ApplicationComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
