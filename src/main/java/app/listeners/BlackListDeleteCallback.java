/*
 * Handles the response to a request that removes one entry from the black list shown by
 * BlackListActivity. Both outcomes first hide the activity's loading dialog. A response with code
 * 200 removes the row at the stored position from the adapter, and switches the state layout to
 * EMPTY once the activity's item list has no entries left. Any other code shows the server's
 * message as a toast. A thrown failure runs the base class handling and then shows a fixed
 * network-error toast.
 */
package app.listeners;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.BlackListActivity;

import databinding.BlackListActivityBinding;
import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class BlackListDeleteCallback extends LiveRequestCallback<Empty> {

    public final BlackListActivity activity;

    /**
     * Adapter index of the deleted row, captured when the request was made; it must still point at
     * that row when the response arrives, or a different row is removed.
     */
    public final int position;

    public BlackListDeleteCallback(BlackListActivity blackListActivity, int position) {
        super(blackListActivity);
        this.activity = blackListActivity;
        this.position = position;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        ToastUtil.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        BlackListActivity blackListActivity = this.activity;
        LoadingViewKt.toggleVisibility(blackListActivity.getLoadingDialog(), false);
        if (response.getCode() == 200) {
            blackListActivity.adapter.removeAt(this.position);
            // Checked after the removal, so deleting the only remaining row, at position 0, leaves
            // the list empty and shows the empty state.
            if (blackListActivity.items.isEmpty()) {
                StateLayout stateLayout = ((BlackListActivityBinding) blackListActivity.getBinding()).stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                int defaultState = StateLayout.l;
                stateLayout.j(com.drake.statelayout.Status.EMPTY, null);
                return;
            }
            return;
        }
        ToastUtil.show(response.getMsg());
    }
}
