/*
 * Receives the WbCloudFaceVerifySdk login result for the real-name authentication screen and
 * behaves just like RealNameFaceLoginListener. A failed login is passed, with its error, to
 * handleLoginFailed. A successful login is logged, the loading dialog is hidden, and face
 * verification starts with a FaceVerifyListener that carries the activity and face auth data.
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

public final class RealNameFaceLoginListenerAlt implements WbCloudFaceVerifyLoginListener {
    public final RealNameAuthenticationActivity activity;
    /**
     * Not read here; it is only forwarded to the FaceVerifyListener created on success.
     */
    public final FaceAuthData faceAuthData;

    public RealNameFaceLoginListenerAlt(RealNameAuthenticationActivity realNameAuthenticationActivity, FaceAuthData faceAuthData) {
        this.activity = realNameAuthenticationActivity;
        this.faceAuthData = faceAuthData;
    }

    @Override // com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
    public final void onLoginFailed(WbFaceError wbFaceError) {
        Intrinsics.checkNotNullParameter(wbFaceError, "error");
        // The non-null SDK error is handed unchanged to the activity's static failure handler.
        RealNameAuthenticationActivity.handleLoginFailed(this.activity, wbFaceError);
    }

    @Override // com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
    public final void onLoginSuccess() {
        RealNameAuthenticationActivity realNameAuthenticationActivity = this.activity;
        Log.i(realNameAuthenticationActivity.tag, "onLoginSuccess");
        // Hiding the loading dialog first keeps it off screen while the SDK's verification screen
        // runs.
        LoadingViewKt.toggleVisibility(realNameAuthenticationActivity.getLoadingDialog(), false);
        // Verification begins only after login succeeds, and the listener receives both the
        // activity and the face auth data.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(realNameAuthenticationActivity, new FaceVerifyListener(realNameAuthenticationActivity, this.faceAuthData));
    }
}
