/*
 * Reports the outcome of uploads started by CosUploader.uploadFile. On success it logs the result
 * as JSON and posts a FileSuccessNotifier with the local path and accessUrl; on failure it posts a
 * FileFailureNotifier. Both go through the main handler so UI code can react directly.
 */
package app.upload;

import android.util.Log;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import com.blankj.utilcode.util.ThreadUtils;
import e5.JsonUtil;

public final class FileUploadResultListener2 implements CosXmlResultListener {
    public final UploadCallback callback;
    public final String path;

    public FileUploadResultListener2(UploadCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult cosXmlResult) {
        COSXMLUploadTask.COSXMLUploadTaskResult result = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
        Log.e("COS-TransferUploadObject", "result:" + JsonUtil.toJson(cosXmlResult));
        // A null callback is allowed; the result is then only logged.
        if (callback != null) {
            ThreadUtils.getMainHandler().post(new FileSuccessNotifier(callback, path, result));
        }
    }

    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        // A client-side exception takes precedence over a service exception when choosing what
        // onFailure receives.
        Exception exception;
        if (clientException != null) {
            clientException.printStackTrace();
            exception = clientException;
        } else {
            serviceException.printStackTrace();
            exception = serviceException;
        }
        if (callback != null) {
            ThreadUtils.getMainHandler().post(new FileFailureNotifier(callback, path, exception));
        }
    }
}
