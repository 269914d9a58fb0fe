package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component (SingletonComponentImpl) for one activity; Hilt asks
 * AppComponent.retainedComponentBuilder() for it when the activity first needs its component.
 */
public final class PageClickListener2 implements ActivityRetainedComponentBuilder {
    public final AppComponent component;

    public PageClickListener2(AppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new SingletonComponentImpl(component);
    }
}
