/*
 * Receives the result of a block-user request; each outcome hides the fragment's loading view and
 * shows a toast.
 */
package app.square;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;

import toast.ToastUtil;

public final class BlockUserCallback extends LiveRequestCallback<Empty> {
    public final RecommendFragment fragment;

    public BlockUserCallback(RecommendFragment recommendFragment) {
        super(recommendFragment);
        this.fragment = recommendFragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Runs the base failure handling first, then hides the loading view and shows a fixed
        // network-error message.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingView(), false);
        ToastUtil.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingView(), false);
        // Only response code 200 shows the success text; any other code shows the server's own
        // message.
        ToastUtil.show(baseResponse.getCode() == 200 ? "拉黑成功" : baseResponse.getMsg());
    }
}
