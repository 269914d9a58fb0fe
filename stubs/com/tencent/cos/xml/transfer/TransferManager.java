// Stand-in for com.tencent.cos.xml.transfer.TransferManager (COS SDK). Uploads run one at a time
// on a background thread and go to the service's local stand-in storage.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransferManager {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "cos-transfer");
        t.setDaemon(true);
        return t;
    });

    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Uploads the file at srcPath to bucket/cosPath. uploadId (to resume a multipart upload) is
     * not needed by the local storage: each upload writes the whole object.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return start(new COSXMLUploadTask(service, bucket, cosPath, srcPath, null));
    }

    /** Uploads the content behind uri to bucket/cosPath. */
    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        return start(new COSXMLUploadTask(service, bucket, cosPath, null, uri));
    }

    private COSXMLUploadTask start(final COSXMLUploadTask task) {
        EXECUTOR.execute(task::run);
        return task;
    }
}
