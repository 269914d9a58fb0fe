/*
 * Runnable that uploads one log file through the shared uploader's CosXmlService under the key
 * "android/log/" plus the file name, so app.log becomes android/log/app.log. It skips compression
 * and uniqueId, so the key depends only on the file name. Results reach the callback on the main
 * thread through FileUploadResultListener.
 */
package app.upload;

import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import g6.TransferStateLogger;

import filetools.UploadCallbackCompat;

import java.io.File;

public final class LogUploadTask implements Runnable {
    public final CosManager manager;
    public final File file;
    public final UploadCallback callback;

    public LogUploadTask(CosManager manager, File file, UploadCallbackCompat uploadCallbackCompat) {
        this.manager = manager;
        this.file = file;
        // For this assignment to compile, UploadCallbackCompat must implement UploadCallback.
        this.callback = uploadCallbackCompat;
    }

    @Override
    public final void run() {
        //创建 TransferConfig，这里使用默认配置，但是必须要携带
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化 TransferManager
        TransferManager transferManager = new TransferManager(manager.uploader.service, transferConfig);
        String cosPath = androidx.activity.q_2.a;
        //若存在初始化分块上传的 UploadId，则赋值对应的 uploadId 值用于续传，否则，赋值 null
        String uploadId = null;
        String path = file.toString();
        //上传对象
        COSXMLTask cosxmlUploadTask = transferManager.upload(cosPath, "android/log/" + file.getName(), path, uploadId);
        //设置上传进度回调
        cosxmlUploadTask.setCosXmlProgressListener(new NoOpProgressListener());
        //设置上传结果回调
        cosxmlUploadTask.setCosXmlResultListener(new FileUploadResultListener(callback, path));
        cosxmlUploadTask.setTransferStateListener(new TransferStateLogger());
    }
}
