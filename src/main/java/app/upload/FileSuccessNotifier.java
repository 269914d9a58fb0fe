/*
 * Posted by FileUploadResultListener2 to report a finished upload on the main thread; it passes
 * the local path and the result's accessUrl to onSuccess and expects a non-null result.
 */
package app.upload;

import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class FileSuccessNotifier implements Runnable {
    public final UploadCallback callback;
    public final String path;
    public final COSXMLUploadTask.COSXMLUploadTaskResult result;

    public FileSuccessNotifier(UploadCallback callback, String path, COSXMLUploadTask.COSXMLUploadTaskResult result) {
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
