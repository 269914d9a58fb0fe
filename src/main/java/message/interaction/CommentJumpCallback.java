/*
 * Handles the response of a moment-details request started from the interaction list. On success
 * with code 200 and data, it opens the square module's comment page, passing the details as JSON.
 * Otherwise it shows a toast. The loading dialog is dismissed first on every path.
 */
package message.interaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.message.ui.interaction.InteractionFragment;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public final class CommentJumpCallback extends LiveRequestCallback<MomentsDetails> {
    public final InteractionFragment activity;
    /**
     * Dismissed before any other handling, so it does not stay up whatever the outcome.
     */
    public final LoadingWeakReference loadingDialog;

    public CommentJumpCallback(InteractionFragment activity, LoadingWeakReference loadingDialog) {
        super(activity);
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        loadingDialog.dismiss();
        // Network or parsing failures show a fixed service-error message instead of the server's
        // text.
        ToastUtil.show("服务异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<MomentsDetails> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        loadingDialog.dismiss();
        // Code 200 alone is not enough: a response with no data is treated like an error and shows
        // the server's message.
        if (response.getCode() == 200 && response.getData() != null) {
            Postcard postcard = ARouter.getInstance().build("/module_square/CommentActivity");
            MomentsDetails data = response.getData();
            Intrinsics.checkNotNull(data);
            // The details travel as a JSON string under `extraMomentsDetail`, so the receiving
            // page must parse the same shape.
            String json = MainKt.toJson(data);
            // Navigation uses the fragment's host activity as the context.
            postcard.withString("extraMomentsDetail", json).navigation(activity.getActivity());
        } else {
            ToastUtil.show(response.getMsg());
        }
    }
}
