/*
 * Injection base for the music upload screen, built on the same pattern as the music room base. A
 * listener registered in the constructor injects once when a context is available, the component
 * is built lazily under a lock, and view models come through Hilt's activity factory. It adds an
 * abstract binding hook, and createBinding casts that hook's result to the screen's binding type.
 */
package app.room.click;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;
import viewmodel.BaseViewModel;

public abstract class UploadMusicRoomHiltActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * Volatile for the double-checked locking in generatedComponent.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public UploadMusicRoomHiltActivity() {
        lock = new Object();
        injected = false;
        addOnContextAvailableListener(new UploadMusicRoomInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The activity component, under the name the injector calls. */
    public final Object generateComponent() {
        return generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Builds the screen's view binding; the screens of this base name it so. */
    public abstract ViewBinding inflateBinding();

    @Override
    @SuppressWarnings("unchecked")
    public VB createBinding() {
        // An unchecked cast, so a binding of the wrong type fails only where it is later used as
        // VB.
        return (VB) inflateBinding();
    }
}
