/*
 * Routes two UI callbacks to one target stored as a plain Object. The code-entry callback casts it
 * to AdolescentVerifyActivity and the pull-to-refresh callback casts it to HomeFragment4, so each
 * instance must be built with the type its callback expects, or the cast throws a
 * ClassCastException. On a valid code, the code-entry path either checks the code against the
 * value stored under enable_adolescent or hands the code to SpHelper with that key, then closes
 * the activity. The refresh path resets paging and launches three loads on the fragment's
 * HomeViewModel.
 */
package app.home.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.home.ui.HomeViewModel;
import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;
import com.tencent.mmkv.MMKV;

import coroutine.CoroutineLauncher;

import storage.SpHelper;

import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener,
        SmsConfirmationView.a_2 {
    public final Object target;

    public ActivityCallbackDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public final void a(String code, boolean isValid) {
        AdolescentVerifyActivity activity = (AdolescentVerifyActivity) this.target;
        int flag = AdolescentVerifyActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Nothing happens until isValid is true, so incomplete input neither checks nor stores a
        // code.
        if (isValid) {
            if (activity.isAdolescentEnabled()) {
                MMKV mmkv = MMKV.defaultMMKV();
                // If defaultMMKV returns null the stored code is null, which never equals the
                // non-null entered code, so the mismatch toast shows.
                String code2 = mmkv != null ? mmkv.decodeString("enable_adolescent", "") : null;
                // On a mismatch the method returns before setResult, so the activity stays open
                // for another try.
                if (!Intrinsics.areEqual(code2, code)) {
                    ToastUtil.show("密码错误");
                    return;
                }
                // After a match, an empty string is handed to SpHelper with the same key.
                SpHelper.put("", "enable_adolescent");
            } else {
                SpHelper.put(code, "enable_adolescent");
                ToastUtil.show("青少年模式已开启");
            }
            // -1 is RESULT_OK, and it is reached only after the disable or enable branch, never
            // after a mismatch.
            activity.setResult(-1);
            activity.finish();
        }
    }

    @Override
    public final void onRefresh() {
        HomeFragment4 fragment = (HomeFragment4) this.target;
        int zero = HomeFragment4.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeViewModel viewModel = fragment.getViewModel();
        // The page goes back to 1 before the list load is launched further down, so that load
        // starts after the reset.
        viewModel.page = 1;
        HomeViewModel viewModel2 = fragment.getViewModel();
        viewModel2.getClass();
        CoroutineLauncher.launch(viewModel2, new LoadRecommendHeaderSuspend(viewModel2, null));
        fragment.addedRoomIds.clear();
        // Load-more is switched off during the refresh, so a scroll cannot trigger the load-more
        // listener while the first page reloads.
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(false);
        HomeViewModel viewModel3 = fragment.getViewModel();
        viewModel3.getClass();
        CoroutineLauncher.launch(viewModel3, new LoadRecommendListSuspend(viewModel3, null));
        HomeViewModel viewModel4 = fragment.getViewModel();
        viewModel4.getClass();
        CoroutineLauncher.launch(viewModel4, new LoadBannerSuspend(viewModel4, null));
    }
}
