/*
 * Collects the saved-state handle and lifecycle Hilt supplies for a view model and checks that
 * both were set. It then creates a ViewModelFactory from the app component and the singleton
 * component it was given.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ComponentBinding implements ViewModelComponentBuilder {
    /**
     * Both references are passed unchanged to each ViewModelFactory this builder makes.
     */
    public final AppComponent component;
    public final SingletonComponentImpl dependency;

    public ComponentBinding(final AppComponent component, final SingletonComponentImpl dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    /**
     * State of the view model being created; Hilt passes it before build().
     */
    public SavedStateHandle savedStateHandle;
    /**
     * Set through viewModelLifecycle(); it must be non-null before build().
     */
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public ComponentBinding savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws NullPointerException at once for a null handle.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ComponentBinding viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    /**
     * Builds the view-model component whose map creates each screen's view model.
     */
    @Override
    public ViewModelComponent build() {
        // Throws IllegalStateException if either setter was skipped, before any factory is made.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelFactory(component, dependency);
    }
}
