// Stand-in for com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk (Tencent Cloud
// face verification SDK; native code, the camera and Tencent's service). A session can be started
// (the login listener hears the outcome), but a face can never be checked here: the verification
// finishes with a failure and an error saying why (no camera, or no service), unless a test has
// said with seeFaceOnNextVerification that a face was seen: then it passes, and the service keeps
// that record of the order (faceSeen), which the app's backend asks for. Listeners are called on
// the main thread. Error codes are this stand-in's own.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public class WbCloudFaceVerifySdk {

    /** Error domain for a session that could not be started. */
    private static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    /** Error domain for a failure on the device (camera). */
    private static final String DOMAIN_NATIVE = "WBFaceErrorDomainNativeProcess";
    /** Error domain for a failure to reach the verification service. */
    private static final String DOMAIN_SERVER = "WBFaceErrorDomainCompareServer";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean sessionStarted;
    private boolean verifying;
    private String orderNo;
    private static boolean faceSeenNext;
    private static final Set<String> passedOrders = new HashSet<>();

    /** For tests: the next verification sees a face and passes. */
    public static synchronized void seeFaceOnNextVerification() {
        faceSeenNext = true;
    }

    /** The service's record: whether the verification of this order number passed. */
    public static synchronized boolean faceSeen(String orderNo) {
        return passedOrders.contains(orderNo);
    }

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a session with the verification data from the app's backend (face id, order number,
     * nonce, sign ...). Without data the login fails.
     */
    public void initSdk(Context context, Bundle data, final WbCloudFaceVerifyLoginListener listener) {
        final boolean ok = context != null && data != null && !data.isEmpty();
        synchronized (this) {
            sessionStarted = ok;
            orderNo = ok ? data.getString("orderNo") : null;
        }
        if (listener == null) {
            return;
        }
        main.post(() -> {
            if (ok) {
                listener.onLoginSuccess();
            } else {
                listener.onLoginFailed(new WbFaceError(DOMAIN_PARAMS, "11000", "传入参数为空", "verification data is missing"));
            }
        });
    }

    /** Runs the face check. It cannot pass here; the listener hears why. */
    public void startWbFaceVerifySdk(Context context, final WbCloudFaceVerifyResultListener listener) {
        final WbFaceError error;
        final String passed;
        synchronized (this) {
            if (verifying) {
                return;
            }
            synchronized (WbCloudFaceVerifySdk.class) {
                passed = sessionStarted && faceSeenNext ? orderNo : null;
                faceSeenNext = false;
                if (passed != null) {
                    passedOrders.add(passed);
                }
            }
            if (passed != null) {
                error = null;
            } else if (!sessionStarted) {
                error = new WbFaceError(DOMAIN_PARAMS, "11001", "未登录", "initSdk was not called or failed");
            } else if (context == null
                    || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                error = new WbFaceError(DOMAIN_NATIVE, "41002", "无法打开相机", "no front camera on this device");
            } else {
                error = new WbFaceError(DOMAIN_SERVER, "31100", "网络异常", "face verification service is not reachable");
            }
            verifying = true;
        }
        main.post(() -> {
            synchronized (WbCloudFaceVerifySdk.this) {
                verifying = false;
            }
            if (listener != null) {
                listener.onFinish(passed != null ? new WbFaceVerifyResult(true, passed, "99", "95", null)
                        : new WbFaceVerifyResult(false, null, null, null, error));
            }
        });
    }

    /** Ends the session; a new verification needs initSdk again. */
    public synchronized void release() {
        sessionStarted = false;
        verifying = false;
    }
}
