/*
 * Receives the SDK's completion events for a file upload, logs them and forwards the outcome to an
 * UploadCallback through the main handler, using SuccessNotifier or FailureNotifier. LogUploadTask
 * attaches it. When the callback is null, the result is only logged.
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

public final class FileUploadResultListener implements CosXmlResultListener {
    public final UploadCallback callback;
    public final String path;

    public FileUploadResultListener(UploadCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        // The cast expects the upload task's result type, which carries the accessUrl handed on to
        // the callback.
        COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
        Log.e("COS-TransferUploadObject", "result:" + JsonUtil.toJson(result));
        if (callback != null) {
            ThreadUtils.getMainHandler().post(new SuccessNotifier(callback, path, cOSXMLUploadTaskResult));
        }
    }

    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        // The client exception is used when present; otherwise the service exception is reported,
        // so one exception is passed on.
        Exception exception;
        if (clientException != null) {
            clientException.printStackTrace();
            exception = clientException;
        } else {
            serviceException.printStackTrace();
            exception = serviceException;
        }
        if (callback != null) {
            ThreadUtils.getMainHandler().post(new FailureNotifier(callback, path, exception));
        }
    }
}
