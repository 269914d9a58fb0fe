/*
 * One callback object serves three unrelated listeners, and each method casts the shared target to
 * the type it needs. The SMS code view callback drives verification on SmsVerifyActivity, the
 * swipe-refresh callback reloads the visible party list of HomeFragment, and invoke calls e0 on
 * its argument with the target. The interface the caller uses decides which method runs, so the
 * target must match that interface or the cast fails.
 */
package sms.verify.ui;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coroutine.CoroutineLauncher;
import app.home.ui.HomeFragment;
import app.home.ui.HomeRefreshStopper;
import app.home.ui.PartyListFragment;
import app.home.ui.LoadDataBlock;

import com.valtedor.account.ui.verify.SmsVerifyActivity;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.home.ui.HomeViewModel;

import x7.s2_2;

import x9.t_2;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.KeyboardUtils;

public final class SmsVerifyCallbacks implements SmsConfirmationView.a_2, t_2.a_2, SwipeRefreshLayout.OnRefreshListener {
	public final Object target;

	public SmsVerifyCallbacks(Object target) {
		this.target = target;
	}

	@Override
	public final void a(String code, boolean complete) {
		SmsVerifyActivity activity = (SmsVerifyActivity) target;
		int defaultCode = SmsVerifyActivity.defaultCode;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// A complete code is verified at once and the keyboard hidden; while the code is
		// incomplete, the confirm button stays disabled.
		if (complete) {
			activity.verifyCode(code);
			KeyboardUtils.hideSoftInput(activity);
		} else {
			((app.account.binding.SmsVerifyBinding) activity.getBinding()).confirmButton.setEnabled(false);
		}
	}

	@Override
	public final void onRefresh() {
		HomeFragment homeFragment = (HomeFragment) target;
		int tabIndex = HomeFragment.TAB_INDEX;
		Intrinsics.checkNotNullParameter(homeFragment, "this$0");
		ViewBinding binding = homeFragment.binding;
		Intrinsics.checkNotNull(binding);
		int currentItem = ((databinding.HomeFragmentBinding) binding).viewPager.getCurrentItem();
		// The page fragment is looked up by the tag "f" followed by the current index, so page 2
		// gives "f2".
		Fragment fragment = homeFragment.getParentFragmentManager().findFragmentByTag("f" + currentItem);
		// Only a PartyListFragment is reloaded; any other page, or a missing fragment, does
		// nothing.
		if (fragment != null && fragment instanceof PartyListFragment) {
			PartyListFragment party = (PartyListFragment) fragment;
			HomeRefreshStopper stopper = new HomeRefreshStopper(homeFragment);
			// Paging restarts at page 1 before the load, and the load block receives the service
			// type and then the category id, together with the stopper.
			party.getViewModel().page = 1;
			HomeViewModel model = party.getViewModel();
			int intValue = ((Number) party.categoryId.getValue()).intValue();
			int intValue1 = ((Number) party.serviceType.getValue()).intValue();
			model.getClass();
			CoroutineLauncher.launch(model, new LoadDataBlock(model, intValue1, intValue, stopper, null));
		}
	}

	@Override
	public final void invoke(Object o) {
		x7.s_2 playerListener = (x7.s_2) target;
		((s2_2.b_2) o).e0(playerListener);
	}
}
