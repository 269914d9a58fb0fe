/*
 * Builds one fragment's component. Hilt passes the fragment through fragment(), then build()
 * returns an ActivityRetainedComponentImpl tied to the activity component whose
 * fragmentComponentBuilder created this builder.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentHolder implements FragmentComponentBuilder {
    public final ApplicationComponentImpl activityRetainedComponent;

    public ViewModelComponentHolder(AppComponent appComponent, SingletonComponentImpl singletonImpl, ApplicationComponentImpl activityRetainedComponent) {
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The fragment the component is built for; Hilt passes it before build().
     */
    public Fragment fragment;

    @Override
    public ViewModelComponentHolder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        // Returns this so the call can chain into build().
        return this;
    }

    /**
     * Builds the fragment component, which reaches its activity's component.
     */
    @Override
    public FragmentComponent build() {
        // Throws IllegalStateException if fragment() was never called, so build() must come after
        // it.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ActivityRetainedComponentImpl(activityRetainedComponent);
    }
}
