/*
 * Serves two unrelated callbacks, and the pair passed to the constructor decides which one works.
 * As a face-verification result listener, owner must be a RealNameAuthenticationActivity and data
 * its FaceAuthData; onFinish reports the outcome, starts server confirmation on success and
 * releases the SDK. As a chat pop-menu action, owner must be a MessageRecyclerView and data a
 * TUIMessageBean, which onClick forwards together. Calling the method that does not match the pair
 * fails with ClassCastException.
 */
package app.listeners;

import android.util.Log;
import android.view.KeyEvent;

import coroutine.CoroutineLauncher;


import toast.ToastUtil;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FaceVerifyListener implements WbCloudFaceVerifyResultListener, ChatPopMenu.ChatPopMenuAction.OnClickListener {
    public final KeyEvent.Callback owner;
    public final Object data;

    public FaceVerifyListener(KeyEvent.Callback callback, Object obj2) {
        owner = callback;
        data = obj2;
    }

    @Override
    public final void onFinish(WbFaceVerifyResult result) {
        RealNameAuthenticationActivity activity = (RealNameAuthenticationActivity) this.owner;
        FaceAuthData faceData = (FaceAuthData) this.data;
        String tag = activity.tag;
        String s;
        // A null result only logs an error; no toast is shown and no confirmation starts.
        if (result != null) {
            String nonce = faceData.getNonce();
            if (result.isSuccess()) {
                LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                SettingsViewModel model = activity.getViewModel();
                String orderNo = result.getOrderNo();
                // The loading view is shown, then the SDK's order number and the nonce from
                // FaceAuthData go to a coroutine on the settings view model; both are read into
                // locals before the release call below.
                CoroutineLauncher.launch(model, new FaceAuthResultContinuation(model, orderNo, nonce, null));
            }
            String s1;
            if (result.isSuccess()) {
                String liveRate = result.getLiveRate();
                String similarity = result.getSimilarity();
                Log.d(tag, "\u5237\u8138\u6210\u529f! liveRate=" + liveRate + "; similarity=" + similarity);
                s1 = "\u5237\u8138\u6210\u529f";
                ToastUtil.show(s1);
            } else {
                WbFaceError error = result.getError();
                // A failed result without an error object is only logged and shows no toast.
                if (error == null) {
                    s = "sdk\u8fd4\u56deerror\u4e3a\u7a7a\uff01";
                    Log.e(tag, s);
                } else {
                    String domain = error.getDomain();
                    String code = error.getCode();
                    String desc = error.getDesc();
                    String reason = error.getReason();
                    Log.d(tag, new StringBuilder("\u5237\u8138\u5931\u8d25\uff01domain=").append(domain).append(" ;code= ").append(code).append(" ;desc=")
                            .append(desc).append(";reason=").append(reason).toString());
                    // The compare-server domain gets an extra log line with liveRate and
                    // similarity, which the general failure line leaves out.
                    if (Intrinsics.areEqual(error.getDomain(), "WBFaceErrorDomainCompareServer")) {
                        Log.d(tag, "\u5bf9\u6bd4\u5931\u8d25\uff0cliveRate=" + result.getLiveRate() + "; similarity="
                                + result.getSimilarity());
                    }
                    s1 = "\u5237\u8138\u5931\u8d25!" + error.getDesc();
                    ToastUtil.show(s1);
                }
            }
        } else {
            s = "sdk\u8fd4\u56de\u7ed3\u679c\u4e3a\u7a7a\uff01";
            Log.e(tag, s);
        }
        Log.d(tag, "\u66f4\u65b0userId");
        // Reached on every path, null result included, so the SDK is released at the end of each
        // finished verification.
        WbCloudFaceVerifySdk.getInstance().release();
    }

    @Override
    public final void onClick() {
        MessageRecyclerView.a((MessageRecyclerView) owner, (TUIMessageBean) data);
    }
}
