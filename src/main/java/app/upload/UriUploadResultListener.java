/*
 * Reports the outcome of CosUploader.uploadUri. On success it logs the result and posts an
 * UploadSuccessTask with the result, callback and URI; on failure it posts an UploadErrorTask with
 * the chosen exception. Both go through the main handler, and with a null callback only the log
 * remains.
 */
package app.upload;

import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import com.blankj.utilcode.util.ThreadUtils;
import e5.JsonUtil;
import com.blankj.utilcode.util.LogUtils;

public final class UriUploadResultListener implements CosXmlResultListener {

    public final UriUploadCallback2 callback;
    public final Uri uri;

    public UriUploadResultListener(UriUploadCallback2 callback, Uri uri) {
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
        // Logs through LogUtils at info level, unlike the file listeners, which use Log.e.
        LogUtils.i("result:" + JsonUtil.toJson(result));
        if (callback != null) {
            ThreadUtils.getMainHandler().post(new UploadSuccessTask(cOSXMLUploadTaskResult, callback, uri));
        }
    }

    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        // The client exception is chosen when it is non-null; otherwise the service exception is
        // used.
        Exception exception;
        if (clientException != null) {
            clientException.printStackTrace();
            exception = clientException;
        } else {
            serviceException.printStackTrace();
            exception = serviceException;
        }
        if (callback != null) {
            ThreadUtils.getMainHandler().post(new UploadErrorTask(callback, uri, exception));
        }
    }
}
