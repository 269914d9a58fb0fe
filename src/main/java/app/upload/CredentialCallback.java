/*
 * Receives the result of the async credential fetch as a Kotlin continuation and always schedules
 * the next fetch first. On a 200 response with data, it persists the credential, installs it on
 * the uploader and refreshes the SDK provider. Together with CredentialRefreshTask it forms a
 * loop: each callback posts one task, and each task starts one fetch with a new callback.
 */
package app.upload;

import android.util.Log;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.COSCredential;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.core.common.QCloudClientException;

import com.blankj.utilcode.util.ThreadUtils;
import e5.JsonUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CredentialCallback implements Continuation<BaseResponse<COSCredential>> {
    public final CosManager manager;

    public CredentialCallback(CosManager manager) {
        this.manager = manager;
    }

    @Override
    public final CoroutineContext getContext() {
        // No dispatcher is supplied, so resumeWith runs on whichever thread resumes the call.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object o) {
        Runnable refreshCredentialsTask = new CredentialRefreshTask(this);
        // The next refresh is scheduled before the result is checked: 50 * 60 * 1000 = 3000000 ms,
        // or 50 minutes, even when this fetch failed or its response is an error.
        ThreadUtils.getMainHandler().postDelayed(refreshCredentialsTask, 50 * 60 * 1000);
        // Non-response results, such as failures, end here.
        if (!(o instanceof BaseResponse)) {
            return;
        }
        Log.e("COS-COSManager", "o:" + JsonUtil.toJson(o));
        BaseResponse<COSCredential> baseResponse = (BaseResponse<COSCredential>) o;
        // Both a 200 code and non-null data are required; anything else is only logged, and the
        // current credential stays in place.
        if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
            String cosCredential = JsonUtil.toJson(baseResponse.getData());
            Intrinsics.checkNotNullParameter(cosCredential, "value");
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv != null) {
                mmkv.encode("key_cos_credential", cosCredential);
            }
            CosUploader uploader = manager.uploader;
            COSCredential data = baseResponse.getData();
            Log.e("COS-TransferUploadObject", "updateCosCredential");
            // The field is set before refresh() so the provider rebuilds from the new value; a
            // refresh failure is only printed.
            uploader.credential = data;
            try {
                uploader.provider.refresh();
            } catch (QCloudClientException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("COS-COSManager", "error:" + JsonUtil.toJson(o));
        }
    }
}
