/*
 * Forwards the successful response of a raffle request, unchanged, to a ResultCallback.
 */
package app.decoration;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.room.bean.RaffleBean;

import coroutines.ResultCallback;
import coroutines.ResultCallbackImpl;

public final class RaffleCallback extends LiveRequestCallback<RaffleBean> {

    public final ResultCallback<BaseResponse<RaffleBean>> callback;

    public RaffleCallback(ResultCallbackImpl resultCallbackImpl, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        this.callback = resultCallbackImpl;
    }

    @Override
    public void onSuccessful(BaseResponse<RaffleBean> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        // Only onSuccessful is overridden, so failures are left to LiveRequestCallback. The whole
        // BaseResponse is forwarded whatever its code.
        this.callback.onResult(baseResponse);
    }
}
