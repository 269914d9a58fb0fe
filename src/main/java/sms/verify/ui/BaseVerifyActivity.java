package sms.verify.ui;

import androidx.lifecycle.g1_2;

import app.common.ui.BaseActivity;
import app.common.vm.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for the verification screens. It creates its component lazily, and one listener, registered
 * at construction, injects it.
 */
public abstract class BaseVerifyActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
	public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public BaseVerifyActivity() {
		// Registered here so injection runs as soon as a context exists, ahead of any use of
		// injected fields.
		addOnContextAvailableListener(new SmsVerifyInjector(this));
	}

	@Override
	public final Object b() {
		// Double-checked locking: componentManager is volatile and is re-read under componentLock,
		// so only one instance is ever created.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.a_2(this);
				}
			}
		}
		return componentManager.b();
	}

	@Override
	public final g1_2.b_2 getDefaultViewModelProviderFactory() {
		// Wraps the inherited factory instead of replacing it.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
