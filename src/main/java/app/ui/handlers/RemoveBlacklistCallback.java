/*
 * Finishes an unblock request from the personal home page. It hides the loading dialog, shows a
 * toast, and on a 200 response records the user as not blacklisted.
 */
package app.ui.handlers;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.mine.bean.Empty;
import toast.ToastUtil;

public final class RemoveBlacklistCallback extends LiveRequestCallback<Empty> {
    public final PersonalHomePageActivity activity;

    public RemoveBlacklistCallback(PersonalHomePageActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable th) {
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        ToastUtil.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        // Any code other than 200 shows the server's message and leaves blackStatus unchanged.
        if (baseResponse.getCode() != 200) {
            ToastUtil.show(baseResponse.getMsg());
            return;
        }
        ToastUtil.show("解除成功");
        // With blackStatus set to false, the next menu built by MoreMenuClickListener offers
        // blocking again.
        this.activity.blackStatus = Boolean.FALSE;
    }
}
