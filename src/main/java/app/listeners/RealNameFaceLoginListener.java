/*
 * Receives the login result of the WbCloudFaceVerifySdk for the real-name authentication screen. A
 * failed login is passed, with its error, to the activity's handleLoginFailed. A successful login
 * is logged, the loading dialog is hidden, and the SDK's face verification step starts with a
 * FaceVerifyListener. That listener carries the same activity and face auth data.
 */
package app.listeners;

import android.util.Log;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

import kotlin.jvm.internal.Intrinsics;

public final class RealNameFaceLoginListener implements WbCloudFaceVerifyLoginListener {
    public final RealNameAuthenticationActivity activity;
    /**
     * Not read here; it is only passed on to the verification step's listener.
     */
    public final FaceAuthData faceAuthData;

    public RealNameFaceLoginListener(RealNameAuthenticationActivity realNameAuthenticationActivity, FaceAuthData faceAuthData) {
        this.activity = realNameAuthenticationActivity;
        this.faceAuthData = faceAuthData;
    }

    @Override // com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
    public final void onLoginFailed(WbFaceError wbFaceError) {
        Intrinsics.checkNotNullParameter(wbFaceError, "error");
        // The SDK error is required to be non-null and is handed unchanged to the activity.
        RealNameAuthenticationActivity.handleLoginFailed(this.activity, wbFaceError);
    }

    @Override // com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
    public final void onLoginSuccess() {
        RealNameAuthenticationActivity realNameAuthenticationActivity = this.activity;
        Log.i(realNameAuthenticationActivity.tag, "onLoginSuccess");
        // The loading dialog is hidden first so it does not stay visible while the SDK's
        // verification screen runs.
        LoadingViewKt.toggleVisibility(realNameAuthenticationActivity.getLoadingDialog(), false);
        // Verification starts only from this success callback, and the new listener receives the
        // activity together with the face auth data.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(realNameAuthenticationActivity, new FaceVerifyListener(realNameAuthenticationActivity, this.faceAuthData));
    }
}
