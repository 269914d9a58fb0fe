package message.interaction;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import viewmodel.BaseViewModel;

public abstract class BaseBindingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseBindingActivity() {
        super();
        // Registered in the constructor so it is in place before the context becomes available;
        // injection then precedes subclass onCreate code.
        addOnContextAvailableListener(new ActivityContextCallback(this));
    }

    /**
     * For a subclass that names its kind to the shared injection callback (ActivityContextCallback's
     * KIND_* values), so the callback injects that activity.
     */
    public BaseBindingActivity(int kind) {
        super();
        addOnContextAvailableListener(new ActivityContextCallback(this, kind));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation; volatile guarantees that a published component is fully
        // constructed.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models needing injection can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Sets up the views of the freshly inflated binding. */
    public abstract void initViews(ViewBinding binding);

    @Override
    public void initView(VB binding) {
        initViews(binding);
    }

    /** Attaches the observers of the view model's streams; nothing by default. */
    public void observeData() {
    }

    @Override
    public void observeViewModel() {
        observeData();
    }

    /** Loads (or reloads) the page's data; also run on pull-to-refresh and load-more. */
    public void refreshData() {
    }

    @Override
    public void loadData() {
        refreshData();
    }
}
