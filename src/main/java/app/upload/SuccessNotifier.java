/*
 * Posted by FileUploadResultListener so a finished upload reaches its UploadCallback on the main
 * thread, with the local path and the result's accessUrl; the result must be non-null.
 */
package app.upload;

import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class SuccessNotifier implements Runnable {
    public final UploadCallback callback;
    public final String path;
    public final COSXMLUploadTask.COSXMLUploadTaskResult result;

    public SuccessNotifier(UploadCallback callback, String path, COSXMLUploadTask.COSXMLUploadTaskResult result) {
        this.callback = callback;
        this.path = path;
        this.result = result;
    }

    @Override
    public final void run() {
        COSXMLUploadTask.COSXMLUploadTaskResult result = this.result;
        callback.onSuccess(path, result.accessUrl);
    }
}
