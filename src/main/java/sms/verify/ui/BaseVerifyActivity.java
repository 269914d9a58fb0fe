package sms.verify.ui;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseActivity;
import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for the verification screens. It creates its component lazily, and one listener, registered
 * at construction, injects it.
 */
public abstract class BaseVerifyActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public BaseVerifyActivity() {
		// Registered here so injection runs as soon as a context exists, ahead of any use of
		// injected fields.
		addOnContextAvailableListener(new SmsVerifyInjector(this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: componentManager is volatile and is re-read under componentLock,
		// so only one instance is ever created.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	/**
	 * Starts the resend countdown. The screen opens right after a code was sent, so initData
	 * starts it once the views are set up.
	 */
	public void startCountdown() {
	}

	@Override
	public void initData() {
		startCountdown();
	}

	/**
	 * The verify screens load nothing when they open.
	 */
	@Override
	public void loadData() {
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the inherited factory instead of replacing it.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
